/*
 * Declares two suspending Retrofit POST calls for the journey service. One sends a JourneyRequest
 * and yields a BenomadResponse route result; the other sends a ReachableAreaRequest and yields a
 * ReachableAreaResponse. Both are wrapped in ApiResponse.
 */
package com.pelderio.maps.data.datasource.network

import com.pelderio.core.models.reachablearea.ReachableAreaRequest
import com.pelderio.core.models.reachablearea.ReachableAreaResponse
import com.pelderio.maps.data.datasource.network.schema.benomad.BenomadResponse
import com.pelderio.maps.domain.model.JourneyRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import unnamed.ApiResponse

interface BeNomadApi {

    /**
     * The accept header asks for JSON back, and the body is serialized by the converter the
     * Retrofit instance is built with.
     */
    @Headers("accept: application/json")
    @POST("/myrenaultservices/journey/v1.0/evsmartrouting")
    suspend fun getJourney(@Body body: JourneyRequest): ApiResponse<BenomadResponse>

    @Headers("accept: application/json")
    @POST("/myrenaultservices/journey/v1.0/reachablearea")
    suspend fun getReachableArea(@Body body: ReachableAreaRequest): ApiResponse<ReachableAreaResponse>
}
