/*
 * Holds a battery status payload whose optional JSON "data" object defaults to null when absent.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BatteryStatusSchema(
    @Json(name = "data")
    val data: BatteryStatusDataSchema? = null
)
