/*
 * Mutable car record: a required VIN, with brand, model, version, registration and two image URLs
 * all nullable.
 */
package com.pelderio.carrepo.data.entity

import androidx.annotation.Keep

@Keep
data class CarEntity(
    var vin: String,
    var brand: String?,
    var modelLabel: String?,
    var version: String?,
    var registrationNumber: String?,
    var imageUrl: String?,
    var vehicleVisualUrl: String?
)
