/*
 * Holds the JSON body for a journey request: vehicle identifiers, battery thresholds, route start
 * and stop coordinates, vias and charging options. Moshi writes it through a generated adapter,
 * using the name in each @Json annotation as the key.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class JourneyRequestSchema(
    // vehicle
    @Json(name = "vin") val vin: String,
    @Json(name = "vcd") val vcd: String,

    // battery level parameters
    @Json(name = "initBatLvl") val initBatLvl: Int,
    @Json(name = "minBatLvl") val minBatLvl: Int? = MIN_BAT_LEVEL,
    @Json(name = "minArrivalBatLvl") val minArrivalBatLvl: Int? = MIN_ARRIVAL_BAT_LEVEL,

    // criterias
    @Json(name = "criterias") val criterias: List<String> = arrayListOf(),
    @Json(name = "temperature") val temperature: Int,

    @Json(name = "departureTime") val departureTime: Long? = null,
    @Json(name = "extraPayLoad") val extraPayLoad: Int,

    // route start and destination
    @Json(name = "startLon") val startLon: Double,
    @Json(name = "startLat") val startLat: Double,
    @Json(name = "stopLon") val stopLon: Double,
    @Json(name = "stopLat") val stopLat: Double,

    // vias
    @Json(name = "vias") val vias: List<Via> = arrayListOf(),

    // charging options
    @Json(name = "connectorTypes") val connectorTypes: List<Int>,
    @Json(name = "chargingPass") val chargingPass: List<Int>? = null,

    @Json(name = "evseStart") val evseStart: Boolean = false,
    @Json(name = "evseMid") val evseMid: Boolean = false,
    @Json(name = "evseEnd") val evseEnd: Boolean = false,

    @Json(name = "pl") val pl: Boolean = false,
    @Json(name = "epl") val epl: Boolean = true
) {
    /**
     * These constants are used only as defaults for the two nullable battery thresholds.
     */
    companion object {
        private const val MIN_BAT_LEVEL = 13
        /**
         * This is kept separate from MIN_BAT_LEVEL, so changing one default leaves the other
         * alone.
         */
        private const val MIN_ARRIVAL_BAT_LEVEL = 13
    }
}
