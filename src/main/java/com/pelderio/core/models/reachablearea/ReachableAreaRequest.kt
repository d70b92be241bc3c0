/*
 * Request body for a reachable-area query, mapped to JSON by Moshi under the names shown; only vin
 * has no default, so every other field may be omitted when constructing it.
 */
package com.pelderio.core.models.reachablearea

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ReachableAreaRequest(
    @Json(name = "vin") val vin: String,
    @Json(name = "vcd") val vcd: String? = "",
    @Json(name = "initBatLvl") val initBatLvl: Int = 0,
    @Json(name = "temperature") val temperature: Int = 0,
    @Json(name = "extraPayLoad") val extraPayLoad: Int = 0,
    @Json(name = "longitude") val longitude: Double = 0.0,
    @Json(name = "latitude") val latitude: Double = 0.0,
    @Json(name = "geo") val geo: Boolean = false,
    @Json(name = "egeo") val egeo: Boolean = true
)
