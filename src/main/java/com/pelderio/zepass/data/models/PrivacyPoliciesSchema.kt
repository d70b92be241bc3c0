package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as xh6

/**
 * Neither property has a default, so both must be passed, even when null.
 */
@Keep
@xh6(generateAdapter = true)
data class PrivacyPoliciesSchema (
    val plugsurfing: String?,
    val rci: String?
)
