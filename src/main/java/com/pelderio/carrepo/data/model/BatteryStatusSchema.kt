package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * Every field defaults to null, so an empty JSON object still decodes.
 */
@JsonClass(generateAdapter = true)
@Keep
data class BatteryStatusSchema(
    @Json(name = "data")
    val data: BatteryStatusDataSchema? = null
)
