/*
 * Moshi parses a vehicle record into this; vin, mileage and brand each default to null when
 * missing.
 */
package com.pelderio.help.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OwnedVehicleSchema(
    val vin: String? = null,
    val mileage: Long? = null,
    val brand: String? = null
)
