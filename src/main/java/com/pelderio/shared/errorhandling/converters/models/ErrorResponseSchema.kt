package com.pelderio.shared.errorhandling.converters.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as xh6

/**
 * A missing errors key leaves errors null.
 */
@xh6(generateAdapter = true)
@Keep
data class ErrorResponseSchema(
    val errors: List<ErrorSchema>? = null
)
