package com.pelderio.maintenancerepo.maintenancestatic.models

import androidx.annotation.Keep

import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * years defaults to an empty list; label is neither nullable nor defaulted.
 */
@Keep
@xh6(generateAdapter = true)
data class Maintenance(
    @qh6(name = "label")
    var label: String,

    @qh6(name = "mileage")
    var mileage: String?,

    @qh6(name = "years")
    var years: List<Int> = listOf()
)
