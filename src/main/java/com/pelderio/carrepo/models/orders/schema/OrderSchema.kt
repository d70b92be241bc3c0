/*
 * Describes one order read from JSON: delivery info, splitter name, UUID, products, status history
 * and an updatable flag.
 */
package com.pelderio.carrepo.models.orders.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * deliveryInfo and orderUuid have no defaults, so every construction must supply them; the other
 * four fall back to null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class OrderSchema(@Json(name = "deliveryInfo") val deliveryInfo: DeliveryInfoSchema,
					   @Json(name = "orderSplitterName") val orderSplitterName: String? = null,
                       @Json(name = "orderUuid") val orderUuid: String,
                       @Json(name = "products") val products: List<ProductSchema>? = null,
                       @Json(name = "statusHistory") val statusHistory: List<StatusHistorySchema>? = null,
                       @Json(name = "updatable") val updatable: Boolean? = null)
