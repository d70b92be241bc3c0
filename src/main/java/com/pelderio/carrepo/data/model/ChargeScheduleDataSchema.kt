package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as xh6

/**
 * type has no default, so it must be present; attributes defaults to null.
 */
@xh6(generateAdapter = true)
@Keep
data class ChargeScheduleDataSchema (
    val type: String, val attributes: ChargeScheduleAttributesSchema? = null)
