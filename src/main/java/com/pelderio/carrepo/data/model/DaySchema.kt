package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * Both fields may be absent; no format is checked on startTime.
 */
@Keep
@xh6(generateAdapter = true)
data class DaySchema(
    @qh6(name = "startTime") val startTime: String? = null,
    @qh6(name = "duration") val duration: Int? = null
)
