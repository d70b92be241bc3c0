/*
 * Request body for adding a vehicle by VIN, converted to JSON with Moshi. The VIN is also passed
 * to VehicleIdentifier, while brand and country default to null.
 */
package com.pelderio.carrepo.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Request model to add a vehicle by vin
 */
@JsonClass(generateAdapter = true)
@Keep
data class AddCarRequestByVin(
    val vin: String,
    val garageBrand: String? = null,
    val country: String? = null
) : VehicleIdentifier(vin) {

    companion object {

        /**
         * Instance creation
         */
        @JvmStatic
        fun newInstance(
            vin: String,
            brand: String,
            country: String
        ): AddCarRequestByVin {
            // Unlike the constructor, this factory requires non-null brand and country.
            return AddCarRequestByVin(vin, brand, country)
        }
    }
}
