/*
 * Holds the two text parts of an autocomplete entry; both are optional and stay null when not
 * given.
 */
package com.bradeza.googleservices.models.autocomplete

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class StructuredFormatting(
        @Json(name = "main_text")
        val mainText: String? = null,
        @Json(name = "secondary_text")
        val secondaryText: String? = null
)
