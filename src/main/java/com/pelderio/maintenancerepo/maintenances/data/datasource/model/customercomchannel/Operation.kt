/*
 * Holds one operation from JSON as six optional strings; a key missing from the input leaves its
 * property null.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.model.customercomchannel

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Operation(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "interventionCode")
    val interventionCode: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "origin")
    val origin: String? = null
)
