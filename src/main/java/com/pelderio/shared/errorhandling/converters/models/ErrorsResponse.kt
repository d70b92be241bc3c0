/*
 * Holds an optional error code and message, both null when missing from the JSON.
 */
package com.pelderio.shared.errorhandling.converters.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ErrorsResponse(val errorCode: String? = null, val errorMessage: String? = null)
