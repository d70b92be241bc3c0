package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * Absent coordinates decode to 0.0, which cannot be told apart from a real zero.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Location(

    @Json(name = "lng")
    val lng: Double = 0.0,

    @Json(name = "lat")
    val lat: Double = 0.0
)
