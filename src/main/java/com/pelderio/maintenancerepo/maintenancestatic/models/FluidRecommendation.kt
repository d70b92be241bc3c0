/*
 * Holds one fluid recommendation: a code, a label, a list of items, and grades under their own
 * heading; every field and list element may be null.
 */
package com.pelderio.maintenancerepo.maintenancestatic.models

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FluidRecommendation(
    @Json(name = "code")
    var code: String?,
    @Json(name = "label")
    var label: String?,
    @Json(name = "items")
    var items: List<Item?>?,
    @Json(name = "gradesHeading")
    var gradesHeading: String?,
    @Json(name = "grades")
    var grades: List<Grade?>?
)
