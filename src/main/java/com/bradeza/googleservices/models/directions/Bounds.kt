/*
 * Holds the southwest and northeast corners of a directions area; both fields are required and
 * non-null.
 */
package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Bounds(

	@Json(name="southwest")
	val southwest: Southwest,

	@Json(name="northeast")
	val northeast: Northeast
)
