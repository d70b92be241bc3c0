/*
 * Describes one order read from JSON. Delivery info and order UUID are required, while splitter
 * name, products, status history and updatable default to null.
 */
package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OrderSchema(
        @Json(name="deliveryInfo")
val deliveryInfo: DeliveryInfoSchema,
        @Json(name="orderSplitterName")
val orderSplitterName: String? = null,
        @Json(name="orderUuid")
val orderUuid: String,
        @Json(name="products")
val products: List<ProductSchema>? = null,
        @Json(name="statusHistory")
val statusHistory: List<StatusHistorySchema>? = null,
        @Json(name="updatable")
val updatable: Boolean? = null
)
