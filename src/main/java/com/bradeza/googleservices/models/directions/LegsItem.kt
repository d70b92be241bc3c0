/*
 * Models one route leg: duration, distance, start and end locations and addresses, and an optional
 * step list, each read from a snake_case JSON key, with both addresses defaulting to empty
 * strings.
 */
package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LegsItem(
    @Json(name = "duration") val duration: Duration,
    @Json(name = "start_location") val startLocation: StartLocation,
    @Json(name = "distance") val distance: Distance,
    @Json(name = "start_address") val startAddress: String = "",
    @Json(name = "end_location") val endLocation: EndLocation,
    @Json(name = "end_address") val endAddress: String = "",
    @Json(name = "steps") val steps: List<StepsItem>?
)
