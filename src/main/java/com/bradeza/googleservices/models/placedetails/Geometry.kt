/*
 * Holds a place's viewport and location; both are required with no defaults, so parsing needs both
 * keys.
 */
package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Geometry(

    @Json(name = "viewport")
    val viewport: Viewport,

    @Json(name = "location")
    val location: Location
)
