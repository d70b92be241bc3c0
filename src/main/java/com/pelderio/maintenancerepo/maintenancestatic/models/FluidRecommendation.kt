package com.pelderio.maintenancerepo.maintenancestatic.models

import androidx.annotation.Keep

import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * No property has a default, so the adapter calls this constructor directly and absent keys stay
 * null.
 */
@Keep
@xh6(generateAdapter = true)
data class FluidRecommendation(
    @qh6(name = "code")
    var code: String?,
    @qh6(name = "label")
    var label: String?,
    @qh6(name = "items")
    var items: List<Item?>?,
    @qh6(name = "gradesHeading")
    var gradesHeading: String?,
    @qh6(name = "grades")
    var grades: List<Grade?>?
)
