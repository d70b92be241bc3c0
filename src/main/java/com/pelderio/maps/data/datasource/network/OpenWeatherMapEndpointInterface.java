/*
 * Retrofit GET for current weather at a latitude and longitude, sent as query parameters with
 * units, language and an app id, and returned as a Deferred CurrentWeatherResponse for coroutine
 * callers.
 */
package com.pelderio.maps.data.datasource.network;

import com.pelderio.maps.data.datasource.network.schema.openweathermap.CurrentWeatherResponse;

import kotlinx.coroutines.Deferred;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Headers;

public interface OpenWeatherMapEndpointInterface {
   @GET("/data/2.5/weather")
   @Headers("accept: application/json")
   Deferred<CurrentWeatherResponse> getCurrentWeather(@Query("lat") double latitude, @Query("lon") double longitude, @Query("units") String units, @Query("lang") String language, @Query("APPID") String appId);
}
