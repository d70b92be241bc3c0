/*
 * Pairs a required code string with a required configuration object read from the configuration
 * key.
 */
package com.pelderio.help.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SpecificVehiclesSchema(
  @Json(name = "code") val code: String,
  @Json(name = "configuration") val configurationSchema: ConfigurationSchema,
)
