/*
 * JSON shape for an object that may contain a nested batteryInfo object, which may also be
 * missing.
 */
package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AdditionalInfoSchema(
    @Json(name = "batteryInfo")
    val batteryInfo: BatteryInfoSchema?
)
