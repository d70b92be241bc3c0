/*
 * Moshi-parsed entry of the maintenance-history response: date, mileage and mileageUnit are
 * required, while the dealer fields and the operations list, whose elements may themselves be
 * null, may be absent or null.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.model

import androidx.annotation.Keep
import com.pelderio.maintenancerepo.maintenances.domain.model.OperationModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MaintenanceHistorySchema(
    @Json(name = "operations") val operations: List<OperationModel?>?,
    @Json(name = "date") val date: String,
    @Json(name = "mileage") val mileage: Int,
    @Json(name = "mileageUnit") val mileageUnit: String,
    @Json(name = "dealerId") val dealerId: String?,
    @Json(name = "dealerName") val dealerName: String?
)
