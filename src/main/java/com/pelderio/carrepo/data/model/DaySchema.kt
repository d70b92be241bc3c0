/*
 * Holds a start time as text and an integer duration, each null when omitted.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DaySchema(
    @Json(name = "startTime") val startTime: String? = null,
    @Json(name = "duration") val duration: Int? = null
)
