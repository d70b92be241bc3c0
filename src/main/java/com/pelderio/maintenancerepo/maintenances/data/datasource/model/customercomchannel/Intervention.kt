/*
 * Holds one intervention from JSON: a nullable list of possibly-null operations and a type.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.model.customercomchannel

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Intervention(
    @Json(name = "operations")
    val operations: List<Operation?>? = null,
    @Json(name = "type")
    val type: String? = null
)
