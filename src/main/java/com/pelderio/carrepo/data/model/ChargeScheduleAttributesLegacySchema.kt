package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import unnamed.JsonClass

/**
 * DTO class (Data Transfer Object) for legacy charge schedule attributes
 */
@JsonClass(generateAdapter = true)
@Keep
data class ChargeScheduleAttributesLegacySchema(
    val calendar: CalendarSchema?
)
