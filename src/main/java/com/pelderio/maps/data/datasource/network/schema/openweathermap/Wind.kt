package com.pelderio.maps.data.datasource.network.schema.openweathermap

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * Both values are nullable; a payload without speed or deg still parses.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Wind(
        @Json(name = "speed")
        val speed: Double?,
        @Json(name = "deg")
        val deg: Double?
)
