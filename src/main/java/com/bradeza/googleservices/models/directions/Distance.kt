package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * Both fields have defaults, so either may be absent from the JSON.
 */
@Keep
@xh6(generateAdapter = true)
data class Distance (

	@qh6(name = "text")
	val text: String = "",

	@qh6(name = "value")
	val value: Int = 0
)
