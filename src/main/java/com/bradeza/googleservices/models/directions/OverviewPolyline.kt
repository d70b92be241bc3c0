/*
 * Wraps a single points string, which is empty unless the JSON supplies it.
 */
package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OverviewPolyline(
    @Json(name = "points") val points: String = ""
)
