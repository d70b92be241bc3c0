package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * DTO class (Data Transfer Object) for charge schedule attributes
 */
@JsonClass(generateAdapter = true)
@Keep
data class ChargeScheduleAttributesSchema(
    val mode: String? = null,
    val startDateTime: String? = null,
    val schedules: List<ScheduleSchema> = listOf()
)
