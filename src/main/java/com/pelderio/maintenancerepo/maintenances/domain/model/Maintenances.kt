/*
 * Holds maintenance items, a VIN and a default-plan flag, defaulting to an empty list or null.
 */
package com.pelderio.maintenancerepo.maintenances.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Maintenances(
    val defaultMaintenancePlan: Boolean? = null,
    val maintenances: List<MaintenanceItem> = emptyList(),
    val vin: String? = null,
)
