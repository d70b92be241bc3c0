package com.pelderio.carrepo.models

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * otpCode has no default, so JSON without it cannot be parsed.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PostValidOtpRequest(
    @Json(name = "otpCode") val otpCode: String
)
