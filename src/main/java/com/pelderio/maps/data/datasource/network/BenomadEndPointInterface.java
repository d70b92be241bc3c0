/*
 * Retrofit service with two JSON POST calls under the same journey path: a JourneyRequest body
 * yields a BenomadResponse, and a ReachableAreaRequest body yields a ReachableAreaResponse. Both
 * calls return Deferred, so callers await them from a coroutine.
 */
package com.pelderio.maps.data.datasource.network;

import com.pelderio.core.models.reachablearea.ReachableAreaRequest;
import com.pelderio.core.models.reachablearea.ReachableAreaResponse;
import com.pelderio.maps.data.datasource.network.schema.benomad.BenomadResponse;
import com.pelderio.maps.data.datasource.network.schema.benomad.JourneyRequest;

import kotlinx.coroutines.Deferred;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Headers;

public interface BenomadEndPointInterface {
   @Headers("accept: application/json")
   @POST("/myrenaultservices/journey/v1.0/evsmartrouting")
   Deferred<BenomadResponse> getJourney(@Body JourneyRequest request);

   @Headers("accept: application/json")
   @POST("/myrenaultservices/journey/v1.0/reachablearea")
   Deferred<ReachableAreaResponse> getReachableArea(@Body ReachableAreaRequest request);
}
