/*
 * Holds a geocoding reply: status is required, and results becomes an empty list when its key is
 * absent.
 */
package com.bradeza.googleservices.models.geocode

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GeocodeResponse(
    @Json(name = "results")
    val results: List<Result> = mutableListOf(),
    @Json(name = "status")
    val status: String
)
