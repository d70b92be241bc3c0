package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6

/**
 * value is kept as a String, not a number; both fields default to empty.
 */
@Keep
data class Items(
	@qh6 (name = "label")
	var label: String = "",
	@qh6 (name = "value")
	var value: String = ""
)
