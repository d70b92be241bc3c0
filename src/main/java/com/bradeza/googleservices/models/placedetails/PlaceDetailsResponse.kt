/*
 * Moshi model for a place details reply: a required result object plus a status string defaulting
 * to empty.
 */
package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PlaceDetailsResponse(
    @Json(name = "result")
    val result: Result,
    @Json(name = "status")
    val status: String = ""
)
