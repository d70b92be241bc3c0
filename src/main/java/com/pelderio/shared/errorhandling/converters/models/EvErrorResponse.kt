package com.pelderio.shared.errorhandling.converters.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Generic Error response model
 */
@JsonClass(generateAdapter = true)
@Keep
data class EvErrorResponse(
    val type: String? = null,
    val messages: List<EvErrorMessage>? = null,
    val errors: List<ErrorResponse>? = null
)
