/*
 * Moshi model for one equipment entry; all four fields accept null.
 */
package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Only description defaults to null, so the constructor needs code, label and group.
 */
@Keep
data class EquipmentsItem(
	@Json (name = "code")
	var code: String?,
	@Json (name = "description")
	var description: String? = null,
	@Json (name = "label")
	var label: String?,
	@Json (name = "group")
	var group: String?
)
