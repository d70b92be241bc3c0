/*
 * Holds the parameters of a route request: the vehicle, battery levels, temperature, payload,
 * start and stop coordinates, via points and connector types. Moshi generates its JSON adapter.
 */
package com.pelderio.maps.domain.model

import androidx.annotation.Keep
import com.pelderio.maps.data.datasource.network.schema.benomad.Via
import com.squareup.moshi.JsonClass

/**
 * Fields with defaults may be omitted. departureTime and chargingPass default to null, and epl is
 * the only flag that defaults to true.
 */
@Keep
@JsonClass(generateAdapter = true)
data class JourneyRequest(
    val vin: String,
    val vcd: String,
    val initBatLvl: Int,
    val minBatLvl: Int?,
    val minArrivalBatLvl: Int?,
    val criterias: List<String> = arrayListOf(),
    val temperature: Int,
    val departureTime: Long? = null,
    val extraPayLoad: Int,
    val startLon: Double,
    val startLat: Double,
    val stopLon: Double,
    val stopLat: Double,
    val vias: List<Via> = arrayListOf(),
    val connectorTypes: List<Int>,
    val chargingPass: List<Int>? = null,
    val evseStart: Boolean = false,
    val evseMid: Boolean = false,
    val evseEnd: Boolean = false,
    val pl: Boolean = false,
    val epl: Boolean = true
)
