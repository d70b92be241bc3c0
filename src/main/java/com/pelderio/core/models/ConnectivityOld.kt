/*
 * Moshi-mapped JSON model of two optional strings, each null when its key is missing.
 */
package com.pelderio.core.models

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ConnectivityOld(
    @Json(name = "carGateway")
    val carGateway: String? = null,

    @Json(name = "pairingMethod")
    val pairingMethod: String? = null
)
