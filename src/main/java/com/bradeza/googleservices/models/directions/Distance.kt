/*
 * Holds a distance as text and an integer value, which default to an empty string and zero.
 */
package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Distance (

	@Json(name = "text")
	val text: String = "",

	@Json(name = "value")
	val value: Int = 0
)
