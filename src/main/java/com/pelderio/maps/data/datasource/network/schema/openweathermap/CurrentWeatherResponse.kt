package com.pelderio.maps.data.datasource.network.schema.openweathermap

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * The current weather at a place, of which the app reads the temperature; it is null when the
 * answer has no "main" block.
 */
@Keep
data class CurrentWeatherResponse(
    @Json(name = "main")
    val main: Main?
) {
    @Keep
    data class Main(
        @Json(name = "temp")
        val temp: Double?
    )
}
