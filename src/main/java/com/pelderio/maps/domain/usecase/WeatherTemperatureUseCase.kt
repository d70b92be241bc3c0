/*
 * Returns the current temperature at a point, and falls back to 20.0 when the reading is absent or
 * the call throws.
 */
package com.pelderio.maps.domain.usecase

import unnamed.WeatherDataSource

class WeatherTemperatureUseCase(
    private val repository: WeatherDataSource
) {

    suspend fun execute(latitude: Double, longitude: Double, isMetric: Boolean): Double {
        return try {
            repository.getCurrentWeather(latitude, longitude, isMetric).main?.temp ?: 20.0
        } catch (e: Exception) {
            20.0
        }
    }

    companion object
}
