/*
 * Holds one upcoming maintenance entry as read from JSON: a criticality number, a date string,
 * optional fixed prices and a list of labels.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UpcomingBlockMaintenanceSchema(
    @field:Json(name = "criticality")
    val criticality: Int,
    @field:Json(name = "date")
    val date: String,
    @field:Json(name = "fixedPrices")
    val fixedPrices: FixedPricesSchema?,
    @field:Json(name = "labels")
    val labels: List<String>
)
