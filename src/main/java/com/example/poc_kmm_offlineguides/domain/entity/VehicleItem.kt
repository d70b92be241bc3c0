/*
 * A plain vehicle record passed between VehicleApi, GuideRepository and the database cache.
 */
package com.example.poc_kmm_offlineguides.domain.entity

data class VehicleItem (
    val id: String,
    val modelName: String,
    val zipFileName: String,
    val imageUrl: String,
    val vehicleDetails: List<VehicleDetailsItem>
)
