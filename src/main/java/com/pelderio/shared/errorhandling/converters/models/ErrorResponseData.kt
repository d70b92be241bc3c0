/*
 * Decoded error body whose four fields are all nullable and default to null; errorReference maps
 * to the JSON key "error_reference".
 */
package com.pelderio.shared.errorhandling.converters.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ErrorResponseData(
    val type: String? = null,
    val messages: List<GeneralErrorResponseMessage>? = null,
    @Json(name = "error_reference") val errorReference: String? = null,
    val errors: List<GeneralError>? = null
)
