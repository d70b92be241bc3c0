/*
 * Declares Retrofit GET calls to a backend proxy path for map services: place autocomplete,
 * directions, place details, nearby search, distance matrix and reverse geocoding. Each call sends
 * the apiKey and id token headers, turns its arguments into query parameters and returns an RxJava
 * Single carrying the parsed response. The distance-matrix and geocode calls also send a
 * Cache-Control header that defaults to a one-day max-age built in the companion object.
 */
package com.bradeza.googleservices.network

import com.bradeza.googleservices.models.autocomplete.AutocompleteResponse
import com.bradeza.googleservices.models.directions.DirectionsResponse
import com.bradeza.googleservices.models.distancematrix.DistanceMatrix
import com.bradeza.googleservices.models.findplace.FindPlaceResponse
import com.bradeza.googleservices.models.geocode.GeocodeResponse
import com.bradeza.googleservices.models.placedetails.PlaceDetailsResponse
import java.util.concurrent.TimeUnit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query
import io.reactivex.Single

interface MapEndpointInterface {

    @GET("/commerce/v1/utils/google/maps/place/autocomplete/json")
    @Headers("accept: application/json")
    fun getAutocomplete(
        @Header("apiKey") apiKey: String,
        @Header(value = "x-gigya-id_token") token: String,
        @Query(value = "language") language: String,
        @Query(value = "input", encoded = false) input: String,
        @Query(value = "location") location: String?,
        @Query(value = "radius") radius: Int?,
        @Query(value = "types") types: String?,
        @Query(value = "sessiontoken") sessiontoken: String?,
    ): Single<AutocompleteResponse>

    /**
     * A caller that omits the last two arguments sends alternatives=false and mode=driving. The
     * waypoints value is required, so it is always part of the query.
     */
    @GET("/commerce/v1/utils/google/maps/directions/json")
    @Headers("accept: application/json")
    fun retrieveDirections(
        @Header("apiKey") apiKey: String,
        @Header(value = "x-gigya-id_token") token: String,
        @Query(value = "origin") origin: String,
        @Query(value = "destination") destination: String,
        @Query(value = "waypoints") wayPoints: String,
        @Query(value = "language") language: String,
        @Query(value = "alternatives") alternatives: Boolean = false,
        @Query(value = "mode") type: String = "driving",
    ): Single<DirectionsResponse>

    /**
     * All three query values are required and each is sent as one string.
     */
    @GET("/commerce/v1/utils/google/maps/place/details/json")
    @Headers("accept: application/json")
    fun getPlaceDetails(
        @Header("apiKey") apiKey: String,
        @Header(value = "x-gigya-id_token") token: String,
        @Query(value = "placeid") placeid: String,
        @Query(value = "language") language: String,
        @Query(value = "fields") fields: String,
    ): Single<PlaceDetailsResponse>

    /**
     * The specifications argument is sent under the rankby query name, next to location, radius,
     * type and language.
     */
    @GET("/commerce/v1/utils/google/maps/place/nearbysearch/json")
    @Headers("accept: application/json")
    fun getNearbyWithRadius(
        @Header("apiKey") apiKey: String,
        @Header(value = "x-gigya-id_token") token: String,
        @Query(value = "location") location: String,
        @Query(value = "radius") radius: Int,
        @Query(value = "type") type: String,
        @Query(value = "rankby") specifications: String,
        @Query(value = "language") language: String,
    ): Single<FindPlaceResponse>

    /**
     * Without an explicit cacheControl the request carries "public, max-age=86400", so an HTTP
     * cache in the client stack may answer repeats for a day.
     */
    @GET("/commerce/v1/utils/google/maps/distancematrix/json")
    @Headers("accept: application/json")
    fun getDistanceMatrix(
        @Header("apiKey") apiKey: String,
        @Header(value = "x-gigya-id_token") token: String,
        @Header(value = "Cache-Control") cacheControl: String = ONE_DAY_CACHE,
        @Query(value = "units") units: String,
        @Query(value = "origins") origins: String,
        @Query(value = "destinations") destinations: String,
    ): Single<DistanceMatrix>

    /**
     * The location string is sent as the latlng query value. The same one-day Cache-Control
     * default applies here.
     */
    @GET("/commerce/v1/utils/google/maps/geocode/json")
    @Headers("accept: application/json")
    fun getAddress(
        @Header("apiKey") apiKey: String,
        @Header(value = "x-gigya-id_token") token: String,
        @Header(value = "Cache-Control") cacheControl: String = ONE_DAY_CACHE,
        @Query(value = "language") language: String,
        @Query(value = "latlng") location: String,
    ): Single<GeocodeResponse>

    companion object {

        // Both values are computed on first access. TimeUnit.DAYS.toSeconds(1) gives 86400, so
        // ONE_DAY_CACHE becomes "public, max-age=86400".
        private val ONE_DAY_SECONDS: Long by lazy { TimeUnit.DAYS.toSeconds(1) }
        private val ONE_DAY_CACHE: String by lazy { "public, max-age=$ONE_DAY_SECONDS" }
    }
}
