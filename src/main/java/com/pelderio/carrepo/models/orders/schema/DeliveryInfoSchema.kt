/*
 * Holds an order's tracking history and its earliest and latest forecast delivery dates as
 * strings. Every property defaults to null, so an empty JSON object yields an all-null instance.
 */
package com.pelderio.carrepo.models.orders.schema

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class DeliveryInfoSchema(
    @Json(name = "trackingHistory")
    val trackingHistory: List<TrackingHistorySchema>? = null,
    @Json(name = "trackingMaxForecastedDeliveryDate")
    val trackingMaxForecastedDeliveryDate: String? = null,
    @Json(name = "trackingMinForecastedDeliveryDate")
    val trackingMinForecastedDeliveryDate: String? = null,
)
