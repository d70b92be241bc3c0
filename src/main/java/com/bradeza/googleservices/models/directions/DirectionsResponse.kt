/*
 * Top-level directions result: routes and geocoded waypoints may be null, and status becomes an
 * empty string when absent.
 */
package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DirectionsResponse(

	@Json(name="routes")
	val routes: List<RoutesItem>?,

	@Json(name="geocoded_waypoints")
	val geocodedWaypoints: List<GeocodedWaypointsItem>?,

	@Json(name="status")
	val status: String = ""
)
