/*
 * Two coordinates read from JSON, each falling back to 0.0 when its name is absent.
 */
package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Southwest(
    @Json(name = "lng")
    val lng: Double = 0.0,
    @Json(name = "lat")
    val lat: Double = 0.0
)
