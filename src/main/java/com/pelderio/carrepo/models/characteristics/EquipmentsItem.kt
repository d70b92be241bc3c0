package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6

/**
 * Only description has a default; code, label and group must be passed, possibly null.
 */
@Keep
data class EquipmentsItem(
	@qh6 (name = "code")
	var code: String?,
	@qh6 (name = "description")
	var description: String? = null,
	@qh6 (name = "label")
	var label: String?,
	@qh6 (name = "group")
	var group: String?
)
