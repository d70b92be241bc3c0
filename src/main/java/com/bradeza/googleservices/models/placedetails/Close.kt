/*
 * Models a closing time entry: a time string and a day number, each defaulting when absent.
 */
package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Close(

    @Json(name = "time")
    val time: String = "",

    @Json(name = "day")
    val day: Int = 0
)
