/*
 * Same code, label and group shape as Energy, with empty-string defaults.
 */
package com.pelderio.carrepo.models.characteristics

import com.squareup.moshi.Json

data class Harmony(
	@Json (name = "code")
	var code: String = "",
	@Json (name = "label")
	var label: String = "",
	@Json (name = "group")
	var group: String = ""
)
