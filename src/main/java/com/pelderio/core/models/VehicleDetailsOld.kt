/*
 * Holds vehicle details read through a Moshi-generated JSON adapter; every field is nullable and
 * defaults to null, so absent keys stay null.
 */
package com.pelderio.core.models

import androidx.annotation.Keep
import com.pelderio.core.utils.BatteryType
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VehicleDetailsOld(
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
    var rlinkStore: Boolean? = null,
    var batteryType: BatteryType? = null
) {
    /**
     * Gives the first asset's first rendition URL, or null if either list is null or empty.
     */
    fun getImageCar(): String? = assets?.firstOrNull()?.renditions?.firstOrNull()?.url
}
