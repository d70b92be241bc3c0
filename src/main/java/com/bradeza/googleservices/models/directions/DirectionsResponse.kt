package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import unnamed.qh6
import unnamed.xh6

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
