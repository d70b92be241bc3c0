package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * routes and geocodedWaypoints have no defaults but accept null; only status has a default.
 */
@Keep
@xh6(generateAdapter = true)
data class DirectionsResponse(

	@qh6(name="routes")
	val routes: List<RoutesItem>?,

	@qh6(name="geocoded_waypoints")
	val geocodedWaypoints: List<GeocodedWaypointsItem>?,

	@qh6(name="status")
	val status: String = ""
)
