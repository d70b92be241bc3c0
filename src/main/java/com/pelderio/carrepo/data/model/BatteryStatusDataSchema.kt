package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as xh6

/**
 * All three properties default to null, so any of them may be absent from the JSON.
 */
@Keep
@xh6(generateAdapter = true)
data class BatteryStatusDataSchema(
    val type: String? = null,
    val id: String? = null,
    val attributes: BatteryStatusAttributesSchema? = null
)
