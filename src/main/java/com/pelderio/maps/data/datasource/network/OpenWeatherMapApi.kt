/*
 * Fetches the current weather for a coordinate from the OpenWeatherMap current-weather endpoint as
 * one suspending call. Units, language and the API key are passed as query parameters.
 */
package com.pelderio.maps.data.datasource.network

import com.pelderio.maps.data.datasource.network.schema.openweathermap.CurrentWeatherResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface OpenWeatherMapApi {

    @Headers("accept: application/json")
    @GET("/data/2.5/weather")
    suspend fun getCurrentWeather(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("units") units: String,
        @Query("lang") language: String,
        @Query("APPID") apiKey: String
    ): CurrentWeatherResponse
}
