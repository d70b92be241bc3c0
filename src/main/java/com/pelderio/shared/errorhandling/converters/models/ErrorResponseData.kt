package com.pelderio.shared.errorhandling.converters.models

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * Every property defaults to null, so a key absent from the JSON leaves it null.
 */
@xh6(generateAdapter = true)
@Keep
data class ErrorResponseData(
    val type: String? = null,
    val messages: List<GeneralErrorResponseMessage>? = null,
    @qh6(name = "error_reference") val errorReference: String? = null,
    val errors: List<GeneralError>? = null
)
