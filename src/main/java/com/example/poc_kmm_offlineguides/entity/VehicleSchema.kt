/*
 * Holds one vehicle entry decoded with kotlinx.serialization, where several JSON keys differ from
 * the property names.
 */
package com.example.poc_kmm_offlineguides.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails if any of these keys is missing.
 */
@Serializable
data class VehicleSchema(
    @SerialName("id")
    val id: String,
    @SerialName("model")
    val modelName: String,
    @SerialName("zipFileName")
    val zipFileName: String,
    @SerialName("image")
    val vehicleImageSchema: VehicleImageSchema,
    @SerialName("list_versions")
    val vehiclesDetailsSchema: List<VehicleDetailsSchema>,
)
