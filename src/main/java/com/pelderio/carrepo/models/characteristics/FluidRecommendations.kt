package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6

/**
 * No defaults here: all three parts must be passed, and each may be null.
 */
@Keep
data class FluidRecommendations(
	@qh6 (name = "brakesLiquid")
	var brakesLiquid: BrakesLiquid?,
	@qh6 (name = "recommendation")
	var recommendation: Recommendation?,
	@qh6 (name = "coolingLiquid")
	var coolingLiquid: CoolingLiquid?
)
