/*
 * Code, label and group read by Moshi, each defaulting to an empty string.
 */
package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class GenericItem(
	@Json (name = "code")
	var code: String = "",
	@Json (name = "label")
	var label: String = "",
	@Json (name = "group")
	var group: String = ""
)
