/*
 * Model for a JSON object with a "time" string and a "day" number, defaulting to "" and 0 when
 * absent.
 */
package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Open(

	@Json(name = "time")
	val time: String = "",

	@Json(name = "day")
	val day: Int = 0
)
