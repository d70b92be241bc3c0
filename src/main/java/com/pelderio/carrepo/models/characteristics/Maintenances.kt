package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6

/**
 * years has no default and may be null; mileage defaults to zero.
 */
@Keep
data class Maintenances(
	@qh6 (name = "label")
	var label: String = "",
	@qh6 (name = "years")
	var years: List<Int>?,
	@qh6 (name = "mileage")
	var mileage: Int = 0
)
