package com.pelderio.carrepo.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Request model to add a vehicle by plate
 */
@JsonClass(generateAdapter = true)
@Keep
data class AddCarRequestFromPlate(
    val registrationNumber: String,
    val garageBrand: String? = null,
    val country: String? = null
) : VehicleIdentifier(registrationNumber) {

    /**
     * The constructor defaults brand and country to null, but this factory requires both.
     */
    companion object {

        /**
         * Instance creation
         */
        @JvmStatic
        fun newInstance(
            registrationNumber: String,
            brand: String,
            country: String
        ): AddCarRequestFromPlate {
            // The registration number also becomes the identifier passed to VehicleIdentifier.
            return AddCarRequestFromPlate(registrationNumber, brand, country)
        }
    }
}
