package unnamed

import com.pelderio.maps.data.datasource.network.schema.openweathermap.CurrentWeatherResponse

/**
 * The current weather at a position, in metric or imperial units.
 */
interface WeatherDataSource {
    suspend fun getCurrentWeather(latitude: Double, longitude: Double, v: Boolean): CurrentWeatherResponse
}
