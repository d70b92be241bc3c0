/*
 * Moshi-mapped data class holding an event's date and type as optional strings, both defaulting to
 * null.
 */
package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TrackingHistorySchema(
    @Json(name = "eventDate") val eventDate: String? = null,
    @Json(name = "eventType") val eventType: String? = null
)
