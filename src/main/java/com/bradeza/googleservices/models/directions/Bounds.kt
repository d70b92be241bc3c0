package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * Both corners are required; a missing or null one fails parsing.
 */
@Keep
@xh6(generateAdapter = true)
data class Bounds(

	@qh6(name="southwest")
	val southwest: Southwest,

	@qh6(name="northeast")
	val northeast: Northeast
)
