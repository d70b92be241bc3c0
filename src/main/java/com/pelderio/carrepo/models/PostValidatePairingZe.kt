package com.pelderio.carrepo.models

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * activationCode has no default, so JSON without it cannot be parsed.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PostValidatePairingZe(
    @Json(name = "activationCode") val activationCode: String
)
