/*
 * Holds one maintenance entry with every field optional. date, isReference and
 * isFirstUpcomingService stay mutable after creation, and Moshi serializes the class through a
 * generated adapter.
 */
package com.pelderio.maintenancerepo.maintenances.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
@Keep
data class MaintenanceItem(
    val criticality: Int? = null,
    var date: Date? = null,
    val dealerId: String? = null,
    val dealerName: String? = null,
    val mileage: String? = null,
    val labels: List<String?>? = null,
    val validated: Boolean? = null,
    var isReference: Boolean = false,
    var isFirstUpcomingService: Boolean = false
)
