package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * DTO class (Data Transfer Object) for legacy charge schedule data
 */
@JsonClass(generateAdapter = true)
@Keep
data class ChargeScheduleDataLegacySchema(
    val type: String,
    val id: String,
    val attributes: ChargeScheduleAttributesLegacySchema? = null
)
