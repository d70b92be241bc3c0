/*
 * Pairs an optional brand and VIN, each nullable and defaulting to an empty string when absent.
 */
package com.pelderio.carrepo.models.dealers.write

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OwnedVehicleSchema(
    @Json(name = "brand")
    val brand: String? = "",
    @Json(name = "vin")
    val vin: String? = ""
)
