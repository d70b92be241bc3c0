/*
 * A label and value string pair, both defaulting to empty strings.
 */
package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class Items(
	@Json (name = "label")
	var label: String = "",
	@Json (name = "value")
	var value: String = ""
)
