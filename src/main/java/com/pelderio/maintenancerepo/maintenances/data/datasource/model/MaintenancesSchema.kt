package com.pelderio.maintenancerepo.maintenances.data.datasource.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as xh6

/**
 * Only maintenances is non-null, and a missing key yields an empty list.
 */
@Keep
@xh6(generateAdapter = true)
data class MaintenancesSchema(
    val defaultMaintenancePlan: Boolean? = null,
    var maintenances: List<MaintenanceItemSchema> = emptyList(),
    val vin: String? = null
)
