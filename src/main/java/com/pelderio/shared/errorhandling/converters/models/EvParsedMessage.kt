/*
 * Wraps an optional list of EvParsedErrors under the JSON key "errors".
 */
package com.pelderio.shared.errorhandling.converters.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EvParsedMessage(
    val errors: List<EvParsedErrors>? = null
)
