/*
 * Nullable description of an owned vehicle: brand, model, VIN and mileage.
 */
package com.bradeza.bookservice.data.model

import androidx.annotation.Keep

@Keep
data class OwnedVehicleSchema(
    val brand: String? = null,
    val mileage: Long? = null,
    val model: String? = null,
    val vin: String? = null
)
