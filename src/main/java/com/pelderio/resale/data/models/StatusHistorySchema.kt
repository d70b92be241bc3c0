/*
 * Holds one nullable criticality value, bound to the JSON key "healthCheckCriticity" rather than
 * the property name.
 */
package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class StatusHistorySchema(
    @Json(name = "healthCheckCriticity")
    val healthCheckCriticality: HealthCheckCriticality?
)
