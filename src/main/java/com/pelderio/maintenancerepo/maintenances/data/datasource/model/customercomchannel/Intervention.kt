package com.pelderio.maintenancerepo.maintenances.data.datasource.model.customercomchannel

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * Every field defaults to null, so a missing key reads as null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Intervention(
    @Json(name = "operations")
    val operations: List<Operation?>? = null,
    @Json(name = "type")
    val type: String? = null
)
