/*
 * Holds one tracking event as a date string and a type string, each null when missing.
 */
package com.pelderio.carrepo.models.orders.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class TrackingHistorySchema(
    @Json(name = "eventDate")
    public val eventDate: String? = null,
    @Json(name = "eventType")
    public val eventType: String? = null
)
