/*
 * Holds one points string, which is empty when the class is constructed without it.
 */
package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Polyline(
    @Json(name = "points") val points: String = ""
)
