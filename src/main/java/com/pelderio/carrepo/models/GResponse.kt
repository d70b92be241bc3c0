/*
 * Holds an account-level response: optional account ID and country, linked cars that default to an
 * empty list, and optional active orders.
 */
package com.pelderio.carrepo.models

import androidx.annotation.Keep
import com.pelderio.carrepo.models.schema.ActiveOrdersSchema
import com.pelderio.core.models.Car
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GResponse(
    val accountId: String? = null,
    val country: String? = null,
    val vehicleLinks: List<Car> = emptyList(),
    val activeOrders: List<ActiveOrdersSchema>? = null
)
