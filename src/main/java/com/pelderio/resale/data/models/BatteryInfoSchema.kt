/*
 * Battery figures from JSON. If the soheRef key is absent, soheRef defaults to 0.0.
 */
package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BatteryInfoSchema(
    @Json(name = "actualCapacity")
    val actualCapacity: Double?,

    @Json(name = "soheRef")
    val soheRef: Double? = 0.0
)
