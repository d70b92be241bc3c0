/*
 * Pairs a grade with a temperature; both are nullable strings defaulting to empty.
 */
package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class Grades(
	@Json (name = "grade")
	var grade: String? = "",
	@Json (name = "temperature")
	var temperature: String? = ""
)
