/*
 * Wraps a list of maintenance records with a plan flag and vin; only the list is non-null,
 * defaulting to empty.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MaintenancesSchema(
    val defaultMaintenancePlan: Boolean? = null,
    var maintenances: List<MaintenanceItemSchema> = emptyList(),
    val vin: String? = null
)
