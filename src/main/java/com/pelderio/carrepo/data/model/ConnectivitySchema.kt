/*
 * Holds a car gateway and pairing method, both null when absent.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ConnectivitySchema(
    val carGateway: String?= null,
    val pairingMethod: String?= null
)
