/*
 * Request body carrying a pairing activation code as a required string.
 */
package com.pelderio.carrepo.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PostValidatePairingZe(
    @Json(name = "activationCode") val activationCode: String
)
