package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6

@Keep
data class GenericItem(
	@qh6 (name = "code")
	var code: String = "",
	@qh6 (name = "label")
	var label: String = "",
	@qh6 (name = "group")
	var group: String = ""
)
