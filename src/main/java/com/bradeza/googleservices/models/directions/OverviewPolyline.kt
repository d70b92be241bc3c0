package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * A missing points key yields an empty string, never null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class OverviewPolyline(
    @Json(name = "points") val points: String = ""
)
