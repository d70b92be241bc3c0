/*
 * Data holder for one geocoded waypoint: a nullable list of type strings with no default, plus
 * geocoder status and place id defaulting to "".
 */
package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GeocodedWaypointsItem(
    @Json(name = "types")
    val types: List<String?>?,
    @Json(name = "geocoder_status")
    val geocoderStatus: String = "",
    @Json(name = "place_id")
    val placeId: String = ""
)
