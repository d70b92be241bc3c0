/*
 * Holds the characteristics record of a tracked order as read from JSON. Every property is
 * nullable and defaults to null, so any subset of keys may be absent from the input.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OriginalData(
	@Json(name = "additifTarif") val additifTarif: String? = null,
	@Json(name = "brand") val brand: Brand? = null,
	@Json(name = "colorMarketing") val colorMarketing: ColorMarketing? = null,
	@Json(name = "energy") val energy: Energy? = null,
	@Json(name = "engine") val engine: Engine? = null,
	@Json(name = "equipments") val equipmentSchemas: List<EquipmentSchema?>? = null,
	@Json(name = "gvwr") val gvwr: Int? = null,
	@Json(name = "harmony") val harmony: Harmony? = null,
	@Json(name = "hp") val hp: Int? = null,
	@Json(name = "identifier") val identifier: String? = null,
	@Json(name = "label") val label: String? = null,
	@Json(name = "model") val model: Model? = null,
	@Json(name = "options") val optionSchemas: List<OptionSchema?>? = null,
	@Json(name = "phase") val phase: String? = null,
	@Json(name = "productId") val productId: String? = null,
	@Json(name = "productType") val productType: String? = null,
	@Json(name = "tarif") val tarif: String? = null,
	@Json(name = "version") val version: Version? = null
)
