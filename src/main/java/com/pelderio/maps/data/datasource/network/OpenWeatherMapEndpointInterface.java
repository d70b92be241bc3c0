package com.pelderio.maps.data.datasource.network;

import com.pelderio.maps.data.datasource.network.schema.openweathermap.CurrentWeatherResponse;

import unnamed.AsyncResult;
import unnamed.HttpGet;
import unnamed.QueryParam;
import unnamed.RequestHeaders;

public interface OpenWeatherMapEndpointInterface {
   /**
    * Coordinates go as decimal degrees. Units, language and the APPID key are supplied by the
    * caller on every request.
    */
   @HttpGet("/data/2.5/weather")
   @RequestHeaders("accept: application/json")
   AsyncResult<CurrentWeatherResponse> getCurrentWeather(@QueryParam("lat") double latitude, @QueryParam("lon") double longitude, @QueryParam("units") String units, @QueryParam("lang") String language, @QueryParam("APPID") String appId);
}
