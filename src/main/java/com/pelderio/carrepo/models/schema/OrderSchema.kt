package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * deliveryInfo and orderUuid have no defaults, so input lacking either cannot be built; the other
 * four default to null.
 */
@Keep
@xh6(generateAdapter = true)
data class OrderSchema(
        @qh6(name="deliveryInfo")
val deliveryInfo: DeliveryInfoSchema,
        @qh6(name="orderSplitterName")
val orderSplitterName: String? = null,
        @qh6(name="orderUuid")
val orderUuid: String,
        @qh6(name="products")
val products: List<ProductSchema>? = null,
        @qh6(name="statusHistory")
val statusHistory: List<StatusHistorySchema>? = null,
        @qh6(name="updatable")
val updatable: Boolean? = null
)
