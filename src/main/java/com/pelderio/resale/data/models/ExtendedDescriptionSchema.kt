package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * Each of the three properties is nullable and may be absent independently.
 */
@xh6(generateAdapter = true)
@Keep
data class ExtendedDescriptionSchema(

	@qh6(name = "assets")
	val assets: List<AssetSchema>?,

	@qh6(name = "description")
	val description: String?,

	@qh6(name = "title")
	val title: String?

)
