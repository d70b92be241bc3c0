/*
 * Holds a longitude and latitude pair, each defaulting to 0.0 when the JSON leaves it out.
 */
package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Northeast(
    @Json(name = "lng") val lng: Double = 0.0,
    @Json(name = "lat") val lat: Double = 0.0
)
