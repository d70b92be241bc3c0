/*
 * Decodes a vehicle image record in which the JSON key src fills imageSrc, next to a plain date
 * string.
 */
package com.example.poc_kmm_offlineguides.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleImageSchema (
    @SerialName("src")
    val imageSrc: String,
    val date: String
    )
