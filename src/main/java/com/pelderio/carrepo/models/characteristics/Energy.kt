/*
 * Code, label and group strings that Moshi maps from matching JSON keys.
 */
package com.pelderio.carrepo.models.characteristics

import com.squareup.moshi.Json

data class Energy(
	@Json (name = "code")
	var code: String = "",
	@Json (name = "label")
	var label: String = "",
	@Json (name = "group")
	var group: String = ""
)
