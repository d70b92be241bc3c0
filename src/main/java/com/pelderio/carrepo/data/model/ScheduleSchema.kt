/*
 * Models a weekly schedule for JSON as an optional id, an activation flag and one optional
 * DaySchema for each weekday, all defaulting to null.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Friday is declared before thursday, and the adapter's key indices, mask bits and constructor
 * arguments follow this order.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ScheduleSchema(
    @param:Json(name = "id")
    val id: Int? = null,

    @param:Json(name = "activated")
    val activated: Boolean? = null,

    @param:Json(name = "monday")
    val monday: DaySchema? = null,

    @param:Json(name = "tuesday")
    val tuesday: DaySchema? = null,

    @param:Json(name = "wednesday")
    val wednesday: DaySchema? = null,

    @param:Json(name = "friday")
    val friday: DaySchema? = null,

    @param:Json(name = "thursday")
    val thursday: DaySchema? = null,

    @param:Json(name = "saturday")
    val saturday: DaySchema? = null,

    @param:Json(name = "sunday")
    val sunday: DaySchema? = null
)
