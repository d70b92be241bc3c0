package com.pelderio.shared.errorhandling.converters.models

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * Annotation names repeat the property names except error_reference, the snake_case key for
 * errorReference.
 */
@xh6(generateAdapter = true)
@Keep
data class ErrorSchema(
    @qh6(name = "errorCode") val errorCode: String? = null,
    @qh6(name = "errorMessage") val errorMessage: String? = null,
    @qh6(name = "errorLevel") val errorLevel: String? = null,
    @qh6(name = "errorType") val errorType: String? = null,
    @qh6(name = "error_reference") val errorReference: String? = null
)
