package com.bradeza.googleservices.models.geocode

import androidx.annotation.Keep
import unnamed.qh6
import unnamed.xh6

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
