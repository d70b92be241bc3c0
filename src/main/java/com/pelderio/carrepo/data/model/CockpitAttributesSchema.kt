/*
 * Holds the optional numeric readings of a cockpit payload; every field is nullable and defaults
 * to null, so any subset of keys can be decoded.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CockpitAttributesSchema(
    val ecoScore: Int? = null,
    val fuelAutonomy: Int? = null,
    val fuelConsumption: Float? = null,
    val fuelEconomy: Float? = null,
    val fuelLevel: Float? = null,
    val fuelLowWarning: Int? = null,
    val fuelQuantity: Float? = null,
    val mileage: Int? = null,
    val totalMileage: Float? = null,
    val dueMileage: Int? = null,
)
