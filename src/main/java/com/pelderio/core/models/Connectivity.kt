/*
 * Holds a vehicle's car gateway and pairing method, both nullable strings read from same-named
 * JSON fields.
 */
package com.pelderio.core.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Connectivity(
    @Json(name = "carGateway")
    val carGateway: String?,
    @Json(name = "pairingMethod")
    val pairingMethod: String?
)
