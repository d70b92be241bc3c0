package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * DTO class (Data Transfer Object) for legacy charge schedule attributes
 */
@JsonClass(generateAdapter = true)
@Keep
data class ChargeScheduleAttributesLegacySchema(
    val calendar: CalendarSchema?
)
