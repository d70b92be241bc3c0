/*
 * Holds a longitude and latitude pair as doubles, each defaulting to 0.0 when missing from the
 * JSON.
 */
package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Location(

    @Json(name = "lng")
    val lng: Double = 0.0,

    @Json(name = "lat")
    val lat: Double = 0.0
)
