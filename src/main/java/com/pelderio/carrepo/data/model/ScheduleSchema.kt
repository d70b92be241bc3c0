package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * Friday is declared before thursday. The adapter's option indices, mask bits and constructor
 * arguments all follow this order, so reordering needs matching changes there.
 */
@Keep
@xh6(generateAdapter = true)
data class ScheduleSchema(
    @param:qh6(name = "id")
    val id: Int? = null,

    @param:qh6(name = "activated")
    val activated: Boolean? = null,

    @param:qh6(name = "monday")
    val monday: DaySchema? = null,

    @param:qh6(name = "tuesday")
    val tuesday: DaySchema? = null,

    @param:qh6(name = "wednesday")
    val wednesday: DaySchema? = null,

    @param:qh6(name = "friday")
    val friday: DaySchema? = null,

    @param:qh6(name = "thursday")
    val thursday: DaySchema? = null,

    @param:qh6(name = "saturday")
    val saturday: DaySchema? = null,

    @param:qh6(name = "sunday")
    val sunday: DaySchema? = null
)
