package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * Coordinates absent from the JSON default to 0.0.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Northeast(
    @Json(name = "lng") val lng: Double = 0.0,
    @Json(name = "lat") val lat: Double = 0.0
)
