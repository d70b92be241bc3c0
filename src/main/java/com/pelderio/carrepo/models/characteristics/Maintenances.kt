/*
 * A maintenance entry with a label, a nullable list of years and an integer mileage defaulting to
 * zero.
 */
package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class Maintenances(
	@Json (name = "label")
	var label: String = "",
	@Json (name = "years")
	var years: List<Int>?,
	@Json (name = "mileage")
	var mileage: Int = 0
)
