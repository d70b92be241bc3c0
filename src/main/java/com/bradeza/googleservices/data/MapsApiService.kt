package com.bradeza.googleservices.data

import com.google.android.gms.maps.model.LatLng
import com.bradeza.googleservices.models.autocomplete.AutocompleteResponse
import com.bradeza.googleservices.models.distancematrix.DistanceMatrix
import com.bradeza.googleservices.models.findplace.FindPlaceResponse
import com.bradeza.googleservices.models.placedetails.PlaceDetailsResponse
import com.bradeza.googleservices.network.MapEndpointInterface
import com.bradeza.googleservices.utils.Units
import com.pelderio.core.parsers.models.TargetApi
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.internal.operators.single.SingleOnErrorReturn
import unnamed.Preferences2
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.reactivex.Notification

/**
 * Every lateinit property must be set before any call, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
class MapsApiService {
    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Error fallback for one details lookup, so one failed prediction becomes a null entry
         * instead of failing the list.
         */
        fun recoverWithNull(e: Throwable): PlaceDetailsResponse? {
            return null
        }
    }

    lateinit var mapsEndpointInterface: MapEndpointInterface

    lateinit var preferencesManager: Preferences2

    lateinit var wiredApi: TargetApi

    lateinit var language: String

    /**
     * autocomplete for a given street
     *
     * @param input                     search string input
     * @param latLng                    position used to bias the results
     * @param isOnlyAddress             Whether query returns address only
     * @param session_token             autocomplete session token
     * @return AutocompleteResponse instance
     */
    fun autocomplete(
        input: String,
        latLng: LatLng? = null,
        isOnlyAddress: Boolean = false,
        session_token: String? = null
    ): Single<AutocompleteResponse> {
        // Coordinates are forwarded only as a pair; a null latLng sends no location.
        return autocomplete(input, latLng?.latitude, latLng?.longitude, isOnlyAddress, session_token)
    }

    /**
     * autocomplete for a given street
     *
     * @param input                     search string input
     * @param latitude                  Latitude value
     * @param longitude                 Longitude value
     * @param isStreetAndStreetNumber   Whether query returns address only
     * @param session_token             autocomplete session token
     * @return AutocompleteResponse instance
     */
    fun autocomplete(
        input: String,
        latitude: Double?,
        longitude: Double?,
        isStreetAndStreetNumber: Boolean = false,
        session_token: String? = null
    ): Single<AutocompleteResponse> {
        val token = preferencesManager.wiredToken
        var stringCoordinates: String? = null
        // Coordinates are sent only when both are present, e.g. 48.85 and 2.35 become
        // "48.85,2.35".
        if (latitude != null && longitude != null) {
            stringCoordinates =
                java.lang.Double.toString(latitude) + "," + java.lang.Double.toString(longitude)
        }

        // Input is trimmed and inner spaces become '+', e.g. " rue de Paris " is sent as
        // "rue+de+Paris". The "address" type filter is sent only when the flag is set.
        return mapsEndpointInterface.getAutocomplete(
            wiredApi.apikey,
            token,
            language,
            input.trim().replace(' ', '+'),
            stringCoordinates,
            1000,
            if (isStreetAndStreetNumber) "address" else null,
            session_token
        )
    }

    /**
     * autocomplete for a given street + autocompelte detail
     *
     * @param input                     search string input
     * @param latitude                  position used to bias the results
     * @param isOnlyAddress             Whether query returns address only
     * @return list of PlaceDetailsResponse instances, null where the details could not be fetched
     */
    fun autocompleteWithPlaceDetail(
        input: String,
        latitude: LatLng? = null,
        isOnlyAddress: Boolean = false
    ): Single<MutableList<PlaceDetailsResponse?>> {
        // The session token is not forwarded, so these autocomplete requests go out without one.
        return autocomplete(input, latitude, isOnlyAddress)
            .flatMap { autocompleteResponse: AutocompleteResponse ->
                val singlesList: MutableList<Single<Notification<PlaceDetailsResponse>>> =
                    ArrayList()

                // One details request per prediction: five predictions mean six network calls in
                // all.
                for (prediction in autocompleteResponse.predictions) {
                    // a failed details request yields null instead of failing the whole list
                    singlesList.add(
                        details(prediction.placeId)
                            .map { Notification.createOnNext(it) }
                            .onErrorReturn { Notification.createOnError<PlaceDetailsResponse>(it) }
                    )

                }
                // The details arrive as they complete and are gathered in one list.
                Single.merge(singlesList).toList()
                    .map { list -> list.mapTo(ArrayList<PlaceDetailsResponse?>()) { it.value } }
            }
    }

    /**
     * Place details for an given place id
     *
     * @param placeId   place to look up
     * @return PlaceDetailsResponse instance
     */
    fun details(placeId: String): Single<PlaceDetailsResponse> {
        // Only these fields are requested, so any other detail field is absent from the response.
        val token = preferencesManager.wiredToken
        val fields =
            "address_component,adr_address,formatted_address,geometry,icon,name,permanently_closed,photo,place_id,plus_code,type,url,utc_offset,vicinity,formatted_phone_number,international_phone_number,opening_hours,website"

        return mapsEndpointInterface.getPlaceDetails(
            wiredApi.apikey,
            token,
            placeId,
            language,
            fields
        ).subscribeOn(Schedulers.io())
            // the thread hook is attached, but the single returned is the one without it
            .also { it.doFinally(MapsThreadLogger::run) }
    }

    /**
     * Origin is sent as "lat,lng" and the destination string as given, with metric units.
     */
    fun getDistanceMatrix(origins: LatLng, destination: String): Single<DistanceMatrix> {
        val token = preferencesManager.wiredToken
        return mapsEndpointInterface.getDistanceMatrix(
            wiredApi.apikey,
            token,
            units = Units.METRIC.value,
            origins = "${origins.latitude},${origins.longitude}",
            destinations = destination
        )
    }

    /**
     * Get nearby gas stations for a given [location] and [radius]
     */
    fun getNearbyGasStationWithRadius(
        location: String,
        radius: Int,
    ): Single<FindPlaceResponse> {
        // Place type and ranking are fixed to gas stations ranked by prominence; only location and
        // radius vary.
        val token = preferencesManager.wiredToken
        return mapsEndpointInterface.getNearbyWithRadius(
            wiredApi.apikey,
            token,
            location,
            radius,
            "gas_station",
            "prominence",
            language
        )
    }

    /**
     * Get details from a given location
     */
    fun placeDetailsFromLocation(
        location: LatLng
    ): Single<PlaceDetailsResponse> {
        // Reverse-geocodes the position, then loads details for the first result.
        val stringLatLong = "${location.latitude},${location.longitude}"
        val token = preferencesManager.wiredToken
        return mapsEndpointInterface.getAddress(
                wiredApi.apikey,
                token,
            language = language,
            location = stringLatLong
        ).flatMap {
                // With no results the single fails with NullPointerException instead of emitting.
                if (it.results.size > DEFAULT_VALUE) {
                    details(it.results[DEFAULT_VALUE].placeId)
                } else {
                    Single.just(null)
                    throw NullPointerException()
                }
            }
    }
}
