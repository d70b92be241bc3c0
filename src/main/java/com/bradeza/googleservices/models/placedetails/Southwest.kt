/*
 * Holds a longitude and latitude pair, both defaulting to 0.0, with a Moshi-generated JSON
 * adapter.
 */
package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Southwest(
  @Json(name = "lng") val lng: Double = 0.0,
  @Json(name = "lat") val lat: Double = 0.0,
)
