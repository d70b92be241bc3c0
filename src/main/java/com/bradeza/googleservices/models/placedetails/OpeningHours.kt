/*
 * Model for opening hours: openNow defaults to false, while periods and weekdayText have no
 * defaults and may be null.
 */
package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OpeningHours(

	@Json(name = "open_now")
	val openNow: Boolean = false,

	@Json(name = "periods")
	val periods: List<PeriodsItem>?,

	@Json(name = "weekday_text")
	val weekdayText: List<String>?
)
