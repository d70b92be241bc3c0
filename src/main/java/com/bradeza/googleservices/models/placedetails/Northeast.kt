/*
 * Holds a lng and lat pair of doubles, each 0.0 when its key is absent from the JSON.
 */
package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Northeast(

    @Json(name = "lng")
    val lng: Double = 0.0,

    @Json(name = "lat")
    val lat: Double = 0.0
)
