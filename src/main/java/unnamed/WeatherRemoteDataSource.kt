/*
 * Weather data source that forwards current-weather requests to the injected WeatherService.
 */
package unnamed

import com.pelderio.maps.data.datasource.network.schema.openweathermap.CurrentWeatherResponse

class WeatherRemoteDataSource(private val service: WeatherService) : WeatherDataSource {

    /**
     * All three arguments pass to the service unchanged, and its response is returned as is.
     */
    override suspend fun getCurrentWeather(latitude: Double, longitude: Double, v: Boolean): CurrentWeatherResponse {
        return service.getCurrentWeather(latitude, longitude, v)
    }
}
