package com.pelderio.carrepo.models.characteristics.trackorder

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as GenerateJsonAdapter
import com.squareup.moshi.Json as JsonName

/**
 * Both properties default to null, and the products list may itself hold null entries.
 */
@GenerateJsonAdapter(generateAdapter = true)
@Keep
data class Order(
    @JsonName(name = "orderUuid")
    val orderUuid: String? = null,
    @JsonName(name = "products")
    val products: List<Product?>? = null
)
