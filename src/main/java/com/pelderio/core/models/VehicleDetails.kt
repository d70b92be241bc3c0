/*
 * Holds a vehicle's identity, registration and segment details as mutable, all-optional fields, so
 * any subset can be set after construction.
 */
package com.pelderio.core.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VehicleDetails (
    var vin: String? = null,
    var brand: CarSegment? = null,
    var model: CarSegment? = null,
    var energy: CarSegment? = null,
    var version: CarSegment? = null,
    var modelYear: Int? = null,
    var registrationNumber: String? = null,
    var registrationDate: String? = null,
    var deliveryDate: String? = null,
    var vcd: String? = null,
    var parkingNote: String? = null,
    var assets: List<CarAsset>? = null,
    var engineEnergyType: String? = null,
    var connectivityTechnology: String? = null,
    var easyConnectStore: Boolean? = null,
    var rlinkStore: Boolean? = null
) {
    /**
     * Takes the first rendition URL of the first asset; any null or empty link in the chain gives
     * null.
     */
    fun getImageCar(): String? {
        return this.assets?.firstOrNull()?.renditions?.firstOrNull()?.url
    }
}
