/*
 * Request body carrying a one-time code as a required otpCode string.
 */
package com.pelderio.carrepo.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PostValidOtpRequest(
    @Json(name = "otpCode") val otpCode: String
)
