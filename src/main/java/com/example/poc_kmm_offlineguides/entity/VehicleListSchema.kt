/*
 * Wraps the decoded vehicle list, whose entries are read from the JSON key list_vehicles.
 */
package com.example.poc_kmm_offlineguides.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleListSchema (
    @SerialName("list_vehicles")
    val vehicleSchemas: List<VehicleSchema>
        )
