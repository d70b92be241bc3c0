package com.bradeza.googleservices.models.geocode

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * results defaults to an empty list. status has no default.
 */
@xh6(generateAdapter = true)
@Keep
data class GeocodeResponse(
    @qh6(name = "results")
    val results: List<Result> = mutableListOf(),
    @qh6(name = "status")
    val status: String
)
