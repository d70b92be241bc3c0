/*
 * Fetches current weather for a coordinate through OpenWeatherMapApi. The language and API key are
 * fixed at construction, and the unit system is chosen per call. The suspend function returns the
 * API's response as is, and any exception from the API reaches the caller.
 */
package unnamed

import com.pelderio.maps.data.datasource.network.OpenWeatherMapApi
import com.pelderio.maps.data.datasource.network.schema.openweathermap.CurrentWeatherResponse

class WeatherService(
    private val api: OpenWeatherMapApi,
    private val language: String,
    private val apiKey: String,
) {

    suspend fun getCurrentWeather(
        latitude: Double,
        longitude: Double,
        isMetricUnit: Boolean,
    ): CurrentWeatherResponse {

        // true maps to "metric" and false to "imperial"; no other unit string is ever sent.
        val units = if (isMetricUnit) {
            "metric"
        } else {
            "imperial"
        }

        return api.getCurrentWeather(
            latitude = latitude,
            longitude = longitude,
            units = units,
            language = language,
            apiKey = apiKey,
        )
    }
}
