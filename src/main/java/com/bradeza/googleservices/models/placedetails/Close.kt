package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * Absent time becomes an empty string; absent day becomes 0.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Close(

    @Json(name = "time")
    val time: String = "",

    @Json(name = "day")
    val day: Int = 0
)
