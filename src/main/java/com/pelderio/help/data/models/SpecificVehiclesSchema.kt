package com.pelderio.help.data.models

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SpecificVehiclesSchema(
  @Json(name = "code") val code: String,
  @Json(name = "configuration") val configurationSchema: ConfigurationSchema,
)
