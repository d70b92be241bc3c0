/*
 * Models a JSON object with a list of vehicle-specific schemas under "specific_vehicles" and a
 * default ConfigurationSchema under "default_configuration"; neither may be null.
 */
package com.pelderio.help.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HelpCommunicationChannelsSchema (
    @Json(name = "specific_vehicles") val specificVehicleSchemas: List<SpecificVehiclesSchema>,
    @Json(name = "default_configuration") val defaultConfigurationSchema: ConfigurationSchema,
)
