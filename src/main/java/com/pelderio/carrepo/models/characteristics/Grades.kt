package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6

/**
 * Both fields accept null, yet they default to empty strings rather than null.
 */
@Keep
data class Grades(
	@qh6 (name = "grade")
	var grade: String? = "",
	@qh6 (name = "temperature")
	var temperature: String? = ""
)
