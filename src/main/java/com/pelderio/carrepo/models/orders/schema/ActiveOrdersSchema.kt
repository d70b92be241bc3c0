/*
 * Holds an active-orders payload mapped by Moshi: two required strings, plus an order list that
 * defaults to empty when absent.
 */
package com.pelderio.carrepo.models.orders.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ActiveOrdersSchema(
    @Json(name = "orderId")
    val orderId: String,
    @Json(name = "ordered")
    val ordered: String,
    @Json(name = "orders")
    val orders: List<OrderSchema> = emptyList()
)
