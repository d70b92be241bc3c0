/*
 * Pairs a viewport's southwest and northeast corners, both required, with a Moshi-generated JSON
 * adapter.
 */
package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Viewport(
  @Json(name = "southwest") val southwest: Southwest,
  @Json(name = "northeast") val northeast: Northeast,
)
