/*
 * Moshi model for an active-orders payload: two required strings plus an order list that defaults
 * to empty when the key is absent.
 */
package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ActiveOrdersSchema(
    @param:Json(name = "orderId")
    val orderId: String,
    @param:Json(name = "ordered")
    val ordered: String,
    @param:Json(name = "orders")
    val orders: List<OrderSchema> = emptyList()
)
