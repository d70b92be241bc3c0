package com.pelderio.carrepo.models.orders.schema

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

/**
 * Every property defaults to null, and the adapter relies on these defaults when a key is absent.
 */
@Keep
@JsonModel(generateAdapter = true)
data class DeliveryInfoSchema(
    @JsonName(name = "trackingHistory")
    val trackingHistory: List<TrackingHistorySchema>? = null,
    @JsonName(name = "trackingMaxForecastedDeliveryDate")
    val trackingMaxForecastedDeliveryDate: String? = null,
    @JsonName(name = "trackingMinForecastedDeliveryDate")
    val trackingMinForecastedDeliveryDate: String? = null,
)
