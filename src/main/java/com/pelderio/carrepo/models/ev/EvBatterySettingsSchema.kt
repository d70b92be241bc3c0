/*
 * Holds battery settings as three optional fields, each defaulting to null, which
 * EvBatterySettingsSchemaJsonAdapter reads from and writes to JSON objects.
 */
package com.pelderio.carrepo.models.ev

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EvBatterySettingsSchema(
    @Json(name = "socMin")
    val socMin: Int? = null,
    @Json(name = "socTarget")
    val socTarget: Int? = null,
    @Json(name = "lastEnergyUpdateTimestamp")
    val lastEnergyUpdateTimestamp: String? = null,
)
