/*
 * Holds a lon/lat pair with no defaults, so Moshi's generated adapter requires both keys.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Via(
        @Json(name = "lon")
        val lon: Double,
        @Json(name = "lat")
        val lat: Double
)
