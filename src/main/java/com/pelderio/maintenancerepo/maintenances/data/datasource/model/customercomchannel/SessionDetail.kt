/*
 * Holds one session record mapped to and from a JSON object, with ten properties read under keys
 * of the same names.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.model.customercomchannel

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so any key may be missing from the input
 * without failing construction.
 */
@JsonClass(generateAdapter = true)
@Keep
data class SessionDetail(
    @Json(name = "appointmentId")
val appointmentId: String? = null,
    @Json(name = "cgu")
val cgu: Boolean? = null,
    @Json(name = "cguAcceptedAt")
val cguAcceptedAt: String? = null,
    @Json(name = "context")
val context: String? = null,
    @Json(name = "id")
val id: String? = null,
    @Json(name = "origin")
val origin: String? = null,
    @Json(name = "status")
val status: String? = null,
    @Json(name = "step")
val step: String? = null,
    @Json(name = "type")
val type: String? = null,
    @Json(name = "url")
val url: String? = null
)
