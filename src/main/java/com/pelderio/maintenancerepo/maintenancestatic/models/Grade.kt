/*
 * Holds a temperature and a grade string; both default to null, so either key may be missing.
 */
package com.pelderio.maintenancerepo.maintenancestatic.models

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Grade constructor(
    @Json(name = "temperature")
    var temperature: String? = null,
    @Json(name = "grade")
    var grade: String? = null
)
