/*
 * Holds a list of ChargeDaySchema for each weekday, each null when its key is missing. friday is
 * declared before thursday, and the adapter's positional constructor calls follow that order.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CalendarSchema(
    val monday: List<ChargeDaySchema>? = null,

    val tuesday: List<ChargeDaySchema>? = null,

    val wednesday: List<ChargeDaySchema>? = null,

    val friday: List<ChargeDaySchema>? = null,

    val thursday: List<ChargeDaySchema>? = null,

    val saturday: List<ChargeDaySchema>? = null,

    val sunday: List<ChargeDaySchema>? = null
)
