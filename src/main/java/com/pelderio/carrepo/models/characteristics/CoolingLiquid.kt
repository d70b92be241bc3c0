/*
 * Pairs a label, defaulting to an empty string, with a required Items value; @Keep keeps the class
 * through code shrinking.
 */
package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CoolingLiquid(
    @Json(name = "label") var label: String = "",
    @Json(name = "items") var items: Items,
)
