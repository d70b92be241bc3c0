/*
 * Pairs two required Location corners under the JSON keys "northeast" and "southwest".
 */
package com.bradeza.googleservices.models.geocode

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Viewport(
    @Json(name = "northeast") val northeast: Location,
    @Json(name = "southwest") val southwest: Location,
)
