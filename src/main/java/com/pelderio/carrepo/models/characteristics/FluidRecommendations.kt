/*
 * Groups brake liquid, cooling liquid and a general recommendation under one JSON object, each one
 * nullable.
 */
package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class FluidRecommendations(
	@Json (name = "brakesLiquid")
	var brakesLiquid: BrakesLiquid?,
	@Json (name = "recommendation")
	var recommendation: Recommendation?,
	@Json (name = "coolingLiquid")
	var coolingLiquid: CoolingLiquid?
)
