package com.pelderio.shared.errorhandling.converters.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Json names map the snake_case key error_reference onto errorReference, and every field
 * defaults to null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class EvParsedErrors(
    @Json(name = "errorCode") val errorCode: String? = null,
    @Json(name = "errorMessage") val errorMessage: String? = null,
    @Json(name = "errorLevel") val errorLevel: String? = null,
    @Json(name = "errorType") val errorType: String? = null,
    @Json(name = "error_reference") val errorReference: String? = null
)
