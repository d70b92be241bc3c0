/*
 * Holds a title, a description and a list of AssetSchema entries, each read from the JSON key of
 * the same name and each nullable.
 */
package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ExtendedDescriptionSchema(

	@Json(name = "assets")
	val assets: List<AssetSchema>?,

	@Json(name = "description")
	val description: String?,

	@Json(name = "title")
	val title: String?

)
