/*
 * Wraps an optional list of ErrorSchema entries read from the "errors" key.
 */
package com.pelderio.shared.errorhandling.converters.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ErrorResponseSchema(
    val errors: List<ErrorSchema>? = null
)
