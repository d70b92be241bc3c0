/*
 * Supplies the weather layer. The API client is built by the Moshi web-service factory against a
 * fixed base URL, with the mock flag passed through. The data source wraps a WeatherService that
 * the caller supplies.
 */
package unnamed

import android.content.Context

import com.pelderio.maps.data.datasource.network.OpenWeatherMapApi
import unnamed.WebServiceFactory.makeWebServiceWithMoshi

class OpenWeatherModule {

    fun provideOpenWeatherMapApiKey(): String = "YOUR_OPENWEATHERMAP_API_KEY"

    /**
     * Creates an instance of [OpenWeatherMapApi].
     */
    fun provideOpenWeatherMapEndpointInterface(context: Context, isMockEnabled: Boolean): OpenWeatherMapApi {
        return makeWebServiceWithMoshi(
            context,
            isMockEnabled,
            OpenWeatherMapApi::class.java,
            BASE_URL,
            null
        )
    }

    /**
     * Provides Weather data source.
     *
     * @return an instance of WeatherRemoteDataSource.
     */
    fun provideOpenWeatherRepository(service: WeatherService): WeatherDataSource {
        // Each call creates a new data source; nothing here caches it.
        return WeatherRemoteDataSource(service)
    }

    companion object {
        private const val BASE_URL = "https://api.openweathermap.org"
    }
}
