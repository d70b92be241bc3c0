package com.pelderio.maps.data.datasource.network;

import com.pelderio.core.models.reachablearea.ReachableAreaRequest;
import com.pelderio.core.models.reachablearea.ReachableAreaResponse;
import com.pelderio.maps.data.datasource.network.schema.benomad.BenomadResponse;
import com.pelderio.maps.data.datasource.network.schema.benomad.JourneyRequest;

import unnamed.AsyncResult;
import unnamed.BodyParam;
import unnamed.HttpPost;
import unnamed.RequestHeaders;

/**
 * Both endpoints POST a JSON request body and ask for JSON back. They share the
 * `/myrenaultservices/journey/v1.0` path prefix.
 */
public interface BenomadEndPointInterface {
   @RequestHeaders("accept: application/json")
   @HttpPost("/myrenaultservices/journey/v1.0/evsmartrouting")
   AsyncResult<BenomadResponse> getJourney(@BodyParam JourneyRequest request);

   @RequestHeaders("accept: application/json")
   @HttpPost("/myrenaultservices/journey/v1.0/reachablearea")
   AsyncResult<ReachableAreaResponse> getReachableArea(@BodyParam ReachableAreaRequest request);
}
