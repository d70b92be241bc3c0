/*
 * Wraps an optional list of orders, read from the JSON key orders.
 */
package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class BatteryOrderSchema(
    @Json(name = "orders")
    val orders: List<OrderSchema>?
)
