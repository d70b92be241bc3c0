/*
 * Model for one photo entry: photoReference, width and height default to "", 0 and 0, while
 * htmlAttributions has no default and may be null.
 */
package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PhotosItem(

	@Json(name = "photo_reference")
	val photoReference: String = "",

	@Json(name = "width")
	val width: Int = 0,

	@Json(name = "html_attributions")
	val htmlAttributions: List<String>?,

	@Json(name = "height")
	val height: Int = 0
)
