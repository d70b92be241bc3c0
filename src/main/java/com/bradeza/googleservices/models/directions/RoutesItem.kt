package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RoutesItem(
    @Json(name = "summary")
    val summary: String = "",
    @Json(name = "copyrights")
    val copyrights: String = "",
    @Json(name = "legs")
    val legs: List<LegsItem>?,
    @Json(name = "bounds")
    val bounds: Bounds,
    @Json(name = "overview_polyline")
    val overviewPolyline: OverviewPolyline
)
