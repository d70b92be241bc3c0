/*
 * Holds one maintenance entry: a required non-null label, an optional mileage string, and a list
 * of years that defaults to empty.
 */
package com.pelderio.maintenancerepo.maintenancestatic.models

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Maintenance(
    @Json(name = "label")
    var label: String,

    @Json(name = "mileage")
    var mileage: String?,

    @Json(name = "years")
    var years: List<Int> = listOf()
)
