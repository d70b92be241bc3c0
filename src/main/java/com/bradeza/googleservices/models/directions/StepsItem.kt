/*
 * Describes one step of a directions route; Moshi maps its snake_case JSON keys onto typed
 * duration, location, distance and polyline values.
 */
package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Travel mode and instructions fall back to empty strings when the JSON omits them, while every
 * other property must be present.
 */
@Keep
@JsonClass(generateAdapter = true)
data class StepsItem(
    @Json(name = "duration")
    val duration: Duration,
    @Json(name = "start_location")
    val startLocation: StartLocation,
    @Json(name = "distance")
    val distance: Distance,
    @Json(name = "travel_mode")
    val travelMode: String = "",
    @Json(name = "html_instructions")
    val htmlInstructions: String = "",
    @Json(name = "end_location")
    val endLocation: EndLocation,
    @Json(name = "polyline")
    val polyline: Polyline

)
