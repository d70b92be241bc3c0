/*
 * Holds one maintenance record for Moshi JSON mapping; every property is nullable with a null
 * default, so any subset of keys builds an instance.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MaintenanceItemSchema(
    val criticality: Int? = null,
    val date: String? = null,
    val dealerId: String? = null,
    val dealerName: String? = null,
    val mileage: String? = null,
    val labels: List<String>? = null,
    val validated: Boolean? = null
)
