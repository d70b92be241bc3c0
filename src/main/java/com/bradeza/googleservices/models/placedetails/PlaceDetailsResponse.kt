package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * Only status has a default; JSON without result fails to parse.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PlaceDetailsResponse(
    @Json(name = "result")
    val result: Result,
    @Json(name = "status")
    val status: String = ""
)
