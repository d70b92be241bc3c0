/*
 * Describes two RxJava Retrofit calls for charging stations. One searches for stations around a
 * coordinate; the other posts a problem report about a single station. Both need an API key and an
 * id token sent as headers, so callers must hold both before subscribing.
 */
package com.pelderio.maps.data.datasource.network

import renault.glue.kamareon.data.models.ChargingStationResponse
import renault.glue.kamareon.data.models.reportprobelm.ReportBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Single

interface ChargingSpotEndPointInterface {

    /**
     * The search lasts as long as the Single is subscribed. Latitude, longitude and radius travel
     * as query parameters, so every new position means a new request.
     */
    @GET("/commerce/v2/pois/charging-stations")
    @Headers("accept: application/json")
    fun getChargingSpots(
        @Header("apiKey") apiKey: String,
        @Header("x-gigya-id_token") token: String,
        @Query("lat") lat: Double,
        @Query("long") long: Double,
        @Query("radius") radius: Int
    ): Single<ChargingStationResponse>

    /**
     * The stationId fills the STATION_ID path placeholder. Completable tells the caller only
     * whether the report succeeded or failed, so no response body is parsed.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v1/pois/charging-stations/{STATION_ID}/usage")
    fun postStationReportProblem(
            @Header("apiKey")  apiKey: String ,
            @Header("x-gigya-id_token") token: String,
            @Path("STATION_ID") stationId: String,
            @Body reportBody: ReportBody
    ): Completable

}
