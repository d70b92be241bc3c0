package com.pelderio.maintenancerepo.maintenances.data.datasource.model

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * criticality, date and labels have no defaults and must be present and non-null; only fixedPrices
 * may be null.
 */
@Keep
@xh6(generateAdapter = true)
data class UpcomingBlockMaintenanceSchema(
    @field:qh6(name = "criticality")
    val criticality: Int,
    @field:qh6(name = "date")
    val date: String,
    @field:qh6(name = "fixedPrices")
    val fixedPrices: FixedPricesSchema?,
    @field:qh6(name = "labels")
    val labels: List<String>
)
