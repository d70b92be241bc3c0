/*
 * Model for one period pairing an optional Close and an optional Open; neither has a default.
 */
package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PeriodsItem(

	@Json(name = "close")
	val close: Close?,

	@Json(name = "open")
	val open: Open?
)
