/*
 * Holds a wind JSON object with nullable speed and deg numbers, and @Keep keeps it from being
 * removed by shrinking.
 */
package com.pelderio.maps.data.datasource.network.schema.openweathermap

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Wind(
        @Json(name = "speed")
        val speed: Double?,
        @Json(name = "deg")
        val deg: Double?
)
