/*
 * Holds a contract condition's date range and mileage limit; @Keep prevents shrinking, and
 * @JsonClass has Moshi use ConditionDtoJsonAdapter for it.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ConditionDto(
    @Json(name = "endDate") val endDate: String? = null,
    @Json(name = "startDate") val startDate: String? = null,
    @Json(name = "maximumMileage") val maximumMileage: Int? = 0,
    @Json(name = "mileageUnit") val mileageUnit: String? = ""
)
