/*
 * Holds one latitude and longitude pair, read from and written to the JSON keys "lat" and "lng".
 */
package com.bradeza.googleservices.models.geocode

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Location(
    @Json(name = "lat") val lat: Double,
    @Json(name = "lng") val lng: Double,
)
