package com.pelderio.shared.errorhandling.converters.models

import androidx.annotation.Keep
import unnamed.xh6

/**
 * A missing errors key leaves errors null.
 */
@xh6(generateAdapter = true)
@Keep
data class ErrorResponseSchema(
    val errors: List<ErrorSchema>? = null
)
