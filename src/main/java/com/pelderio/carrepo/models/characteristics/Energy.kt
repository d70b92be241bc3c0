package com.pelderio.carrepo.models.characteristics

import com.squareup.moshi.Json as qh6

/**
 * Every field defaults to an empty string, so a no-argument constructor exists.
 */
data class Energy(
	@qh6 (name = "code")
	var code: String = "",
	@qh6 (name = "label")
	var label: String = "",
	@qh6 (name = "group")
	var group: String = ""
)
