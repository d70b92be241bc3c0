/*
 * A serializable data holder whose five fields are all Strings, nested in
 * VehicleItem.vehicleDetails.
 */
package com.example.poc_kmm_offlineguides.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class VehicleDetailsItem(
    val idVersion: String,
    val idEditionBo: String,
    val periodFirstEntry: String,
    val dateEditionDebut: String,
    val dateEditionFin: String
)
