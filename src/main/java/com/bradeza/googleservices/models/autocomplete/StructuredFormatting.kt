package com.bradeza.googleservices.models.autocomplete

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * Both properties default to null, so either key may be missing.
 */
@Keep
@xh6(generateAdapter = true)
data class StructuredFormatting(
        @qh6(name = "main_text")
        val mainText: String? = null,
        @qh6(name = "secondary_text")
        val secondaryText: String? = null
)
