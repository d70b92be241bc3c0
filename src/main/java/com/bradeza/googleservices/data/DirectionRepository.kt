/*
 * Asks the directions service for a route between two positions and converts its result to a
 * Direction.
 */
package com.bradeza.googleservices.data

import com.google.android.gms.maps.model.LatLng
import unnamed.Direction
import unnamed.DirectionsRepository
import io.reactivex.Single
import unnamed.toDirection

/**
 * repository to retrieve direction from gps position.
 */
class DirectionRepository(private val directionService: DirectionsRepository) {

    /**
     * Waypoints default to none and the travel type defaults to driving. All four values pass to
     * the service unchanged.
     */
    fun getDirection(
        origin: LatLng,
        destination: LatLng,
        wayPoints: List<LatLng>? = null,
        type: String = "driving"
    ): Single<Direction> {
        return directionService.retrieveDirections(origin, destination, wayPoints, type)
            .map {
                it.toDirection()
            }
    }
}
