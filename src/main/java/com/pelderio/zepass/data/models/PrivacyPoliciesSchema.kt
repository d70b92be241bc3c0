/*
 * Holds two nullable strings with no defaults, so both must be passed on construction.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PrivacyPoliciesSchema (
    val plugsurfing: String?,
    val rci: String?
)
