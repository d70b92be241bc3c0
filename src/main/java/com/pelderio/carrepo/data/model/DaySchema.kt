package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import unnamed.qh6
import unnamed.xh6

/**
 * Both fields may be absent; no format is checked on startTime.
 */
@Keep
@xh6(generateAdapter = true)
data class DaySchema(
    @qh6(name = "startTime") val startTime: String? = null,
    @qh6(name = "duration") val duration: Int? = null
)
