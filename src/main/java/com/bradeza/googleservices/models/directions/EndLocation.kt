package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * A missing coordinate becomes 0.0 instead of failing the parse.
 */
@Keep
@JsonClass(generateAdapter = true)
data class EndLocation(
    @Json(name = "lng")
    val lng: Double = 0.0,
    @Json(name = "lat")
    val lat: Double = 0.0
)
