/*
 * Holds one vehicle link record read from JSON. Every property is nullable and defaults to null,
 * so any key may be missing or null. The JsonClass annotation asks Moshi to generate its adapter.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VehicleLinkSchema(
    val brand: String? = null,
    val vin: String? = null,
    val status: String? = null,
    val linkType: String? = null,
    val garageBrand: String? = null,
    val startDate: String? = null,
    val createdDate: String? = null,
    val lastModifiedDate: String? = null,
    val cancellationReason: CancellationReasonSchema? = null,
    val connectedDriver: ConnectedDriverSchema? = null,
    val vehicleDetails: VehicleDetailsSchema? = null,
    val connectedStatus: ConnectedStatusSchema? = null,
)
