/*
 * Fetches charging stations around the centre of a map bounds and, when it can, adds the driving
 * distance to each one from an origin point. getNearbyChargingSpots hands off to
 * findChargingSpots. That method first asks the charging spot service for stations inside a radius
 * derived from the bounds. It then makes a single distance matrix request covering every station
 * and copies the distances onto the station responses. Finally it maps them to domain objects and
 * stores the result in the shared companion field on success.
 */
package com.pelderio.maps.data.repository

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.bradeza.googleservices.data.MapsApiService
import com.bradeza.googleservices.models.distancematrix.DistanceMatrix
import com.pelderio.maps.data.datasource.network.service.ChargingSpotService
import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse
import unnamed.ChargingSpot
import io.reactivex.Completable
import unnamed.PreferencesManager
import io.reactivex.Single
import unnamed.getRadius
import unnamed.toChargeDomain

class MapsChargingSpotRepository constructor(
    private val mapsApiService: MapsApiService,
    private val chargingSpotService: ChargingSpotService
) {
    lateinit var language: String
    lateinit var prefs: PreferencesManager

    private var lastPosition: LatLngBounds? = null
    private var lastOrigin: LatLng? = null

    private fun findChargingSpots(
        position: LatLngBounds,
        origin: LatLng?
    ): Single<List<ChargingSpot>> {
        // The radius from getRadius is truncated by toInt, so a radius of 1534.7 is sent as 1534.
        return getChargingSpots(
            position.center.latitude,
            position.center.longitude,
            position.getRadius().toInt()
        ).flatMap { chargingSpots: List<ChargingSpotResponse> ->

            val destinations =
                chargingSpots.joinToString("|") { s -> "${s.latitude},${s.longitude}" }

            // Two spots at (48.1, 2.3) and (48.2, 2.4) give "48.1,2.3|48.2,2.4". An empty station
            // list gives an empty string. Without an origin the stations are passed on with their
            // distances unchanged.
            if (destinations.isNotEmpty() && origin != null) {
                getDistanceMatrix(
                    origin,
                    destinations
                )
                    .map { distanceMatrix: DistanceMatrix ->
                        val elements =
                            distanceMatrix.rows?.getOrNull(0)?.elements ?: emptyList()
                        // Copies each matrix distance onto the spot at the same index
                        chargingSpots.zip(elements) { chargingSpot, element ->
                            chargingSpot.distance = element.distance?.value
                            chargingSpot
                        }
                        // The list returned from zip is not used. The same response objects, now
                        // changed, are returned. If the matrix has fewer elements than there are
                        // spots, the extra spots keep the distance they already had.
                        chargingSpots
                    }
            } else {
                Single.just(chargingSpots)
            }
        }.map { chargingSpots -> chargingSpots.map { it.toChargeDomain() } }.doOnSuccess {
            // The last bounds, origin and stations are recorded only after a successful lookup.
            lastPosition = position
            lastOrigin = origin
            // The setter is private, so only this class writes the field. @Volatile makes each
            // write visible to readers on other threads.
            lastChargingSpots = it
        }
    }

    fun postStationReportProblem(
        stationId: String,
        question: Int,
        comment: String,
    ): Completable {
        return chargingSpotService.postStationReportProblem(
            stationId,
            question,
            comment
        )
    }

    /**
     * Keeps only the stations list from the service response.
     */
    private fun getChargingSpots(
        lat: Double,
        lng: Double,
        radius: Int
    ): Single<List<ChargingSpotResponse>> =
        chargingSpotService.getChargingSpots(lat, lng, radius).map { it.stations }

    /**
     * The destinations string holds "lat,lng" pairs joined by "|", and all of them are measured
     * from the single origin position.
     */
    internal fun getDistanceMatrix(
        position: LatLng,
        destinations: String
    ): Single<DistanceMatrix> = mapsApiService.getDistanceMatrix(
        position,
        destinations
    )

    fun getNearbyChargingSpots(
        position: LatLngBounds,
        origin: LatLng?
    ) = findChargingSpots(position, origin)

    companion object {
        /** The stations of the last successful lookup of any repository (the map's), for the filter's count. */
        @Volatile
        var lastChargingSpots: List<ChargingSpot>? = null
            private set
    }
}
