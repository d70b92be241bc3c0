/*
 * One error entry of nullable strings that default to null; JSON keys match the property names,
 * except that errorReference is read from "error_reference".
 */
package com.pelderio.shared.errorhandling.converters.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ErrorSchema(
    @Json(name = "errorCode") val errorCode: String? = null,
    @Json(name = "errorMessage") val errorMessage: String? = null,
    @Json(name = "errorLevel") val errorLevel: String? = null,
    @Json(name = "errorType") val errorType: String? = null,
    @Json(name = "error_reference") val errorReference: String? = null
)
