/*
 * Maps a decoded vehicle to the domain VehicleItem, prefixing its image path with a base URL.
 */
package com.example.poc_kmm_offlineguides.entity

import com.example.poc_kmm_offlineguides.data.BaseUrl
import com.example.poc_kmm_offlineguides.domain.entity.VehicleItem

fun VehicleSchema.toVehicleItem(): VehicleItem {
    // Arguments are positional, so their order must follow VehicleItem's constructor.
    return VehicleItem(
        id,
        modelName,
        zipFileName,
        BaseUrl.imageBaseUrl4dConcept + vehicleImageSchema.imageSrc,
        vehiclesDetailsSchema.map { it.toVehicleDetailsItem() }
    )
}
