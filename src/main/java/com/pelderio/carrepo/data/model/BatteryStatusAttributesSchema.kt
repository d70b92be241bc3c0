/*
 * Holds ten nullable battery and charging values, each defaulting to null so any may be absent
 * from the JSON.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BatteryStatusAttributesSchema(
    val timestamp: String? = null,
    val batteryLevel: Int? = null,
    val batteryTemperature: Int? = null,
    val batteryAutonomy: Int? = null,
    val batteryCapacity: Int? = null,
    val batteryAvailableEnergy: Int? = null,
    val plugStatus: Int? = null,
    val chargingStatus: Float? = null,
    val chargingRemainingTime: Int? = null,
    val chargingInstantaneousPower: Float? = null
)
