/*
 * Finds gas stations near the centre of a map bounds through a places lookup, then adds distances
 * from an origin. getNearbyGasStations sends the request and passes the response to
 * handleFindPlaceResponse. That method branches on the status text and hands "OK" responses to
 * parseFindPlaceResponse. The parser builds a single distance matrix request from the place
 * coordinates, writes each distance onto its place and maps the places to domain objects.
 */
package com.pelderio.maps.data.repository

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.bradeza.googleservices.data.MapsApiService
import com.bradeza.googleservices.models.distancematrix.DistanceMatrix
import com.bradeza.googleservices.models.findplace.FindPlaceResponse
import com.bradeza.googleservices.models.findplace.Result
import com.pelderio.shared.extensions.toUrlValue
import unnamed.GasStationDomain
import io.reactivex.Single
import unnamed.getRadius
import unnamed.toGasDomain

class MapsGasStationRepository constructor(
    private val mapsApiService: MapsApiService
) {

    private fun parseFindPlaceResponse(
        it: FindPlaceResponse,
        position: LatLng?
    ): Single<List<GasStationDomain>> {
        // destinations is null only when results is null. An empty results list gives an empty,
        // non-null string, so the matrix request is still made when an origin exists. A place
        // without geometry adds the text "null,null".
        val destinations: String? = it.results?.joinToString("|") { s ->
            "${s.geometry?.location?.lat},${s.geometry?.location?.lng}"
        }

        return if (destinations != null && position != null) {
            mapsApiService.getDistanceMatrix(position, destinations)
                .map { distanceMatrix: DistanceMatrix ->
                    val elements = distanceMatrix.rows?.getOrNull(0)?.elements ?: emptyList()
                    // Copies each matrix distance onto the place at the same index
                    it.results?.zip(elements) { place, element ->
                        place.distance = element.distance?.value?.toDouble() ?: 0.0
                    }
                    it.results?.map { place: Result -> place.toGasDomain() } ?: listOf()
                }
        } else {
            Single.just(it.results?.map { place: Result -> place.toGasDomain() } ?: emptyList())
        }
    }

    private fun handleFindPlaceResponse(
        it: FindPlaceResponse?,
        position: LatLng?
    ): Single<List<GasStationDomain>> {
        // A null response or a null status becomes the empty string, which falls through to the
        // error branch.
        return when (it?.status ?: "") {
            ZERO_RESULTS -> {
                Single.just(listOf())
            }
            OK -> {
                // "OK" can only match when the response is non-null, because a null response maps
                // to the empty string.
                parseFindPlaceResponse(it!!, position)
            }
            else -> {
                // The exception is thrown inside the flatMap callback, so the returned Single ends
                // with this error instead of emitting a list.
                throw IllegalArgumentException(
                    it?.status ?: "Unknown error while trying to fetchById results"
                )
            }
        }
    }

    fun getNearbyGasStations(
        position: LatLngBounds,
        origin: LatLng?
    ): Single<List<GasStationDomain>> {
        // Only the bounds' centre and a radius truncated to Int are sent. The corners of the
        // bounds are not used.
        return mapsApiService.getNearbyGasStationWithRadius(
            position.center.toUrlValue(),
            position.getRadius().toInt()
        ).flatMap { findPlaceResponse ->
            handleFindPlaceResponse(findPlaceResponse, origin)
        }
    }

    companion object {
        /**
         * These two values are compared with the status text of the places response.
         */
        private const val ZERO_RESULTS = "ZERO_RESULTS"
        private const val OK = "OK"
    }
}
