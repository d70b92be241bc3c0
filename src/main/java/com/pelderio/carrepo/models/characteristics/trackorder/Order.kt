/*
 * Holds an order's uuid and its product list from JSON; the list and each entry may be null.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class Order(
    @Json(name = "orderUuid")
    val orderUuid: String? = null,
    @Json(name = "products")
    val products: List<Product?>? = null
)
