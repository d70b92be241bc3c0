package com.bradeza.googleservices.models.distancematrix

import androidx.annotation.Keep
import com.bradeza.googleservices.models.directions.Distance
import com.bradeza.googleservices.models.directions.Duration
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys absent from the JSON take these defaults; ElementJsonAdapter rejects an explicit null
 * status.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Element(
    @Json(name = "status") val status: String = "",
    @Json(name = "duration") val duration: Duration? = null,
    @Json(name = "distance") val distance: Distance? = null
)
