/*
 * Holds a country, an order group id, an order id, an ordered string, a list of Order entries and
 * a store id, all read from JSON; every property defaults to null.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Data(
    @Json(name = "country") val country: String? = null,
    @Json(name = "orderGroupUuid") val orderGroupUuid: String? = null,
    @Json(name = "orderId") val orderId: String? = null,
    @Json(name = "ordered") val ordered: String? = null,
    @Json(name = "orders") val orders: List<Order>? = null,
    @Json(name = "storeId") val storeId: String? = null
)
