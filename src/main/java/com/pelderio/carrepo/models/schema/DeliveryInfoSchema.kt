package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A data class representing the delivery information schema.
 *
 * @property trackingHistory: List of tracking history related to the vehicle order
 * @property trackingMaxForecastedDeliveryDate The maximum forecasted delivery date.
 * @property trackingMinForecastedDeliveryDate The minimum forecasted delivery date.
 */
@JsonClass(
    generateAdapter = true
)
/**
 * Every field defaults to null, so an object missing any key still builds. The adapter relies on
 * these defaults through its mask.
 */
@Keep
data class DeliveryInfoSchema(
    @Json(name = "trackingHistory")
    val trackingHistory: List<TrackingHistorySchema>? = null,
    @Json(name = "trackingMaxForecastedDeliveryDate")
    val trackingMaxForecastedDeliveryDate: String? = null,
    @Json(name = "trackingMinForecastedDeliveryDate")
    val trackingMinForecastedDeliveryDate: String? = null
)
