package com.pelderio.carrepo.models.characteristics

import com.squareup.moshi.Json as qh6

/**
 * All three fields default to empty strings, giving a no-argument constructor.
 */
data class Harmony(
	@qh6 (name = "code")
	var code: String = "",
	@qh6 (name = "label")
	var label: String = "",
	@qh6 (name = "group")
	var group: String = ""
)
