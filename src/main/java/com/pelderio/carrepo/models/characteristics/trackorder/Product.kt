/*
 * Models a product record with optional nested original data, identifier, type and quantity, where
 * every field defaults to null.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Product(
    @Json(name = "originalData") val originalData: OriginalData? = null,
    @Json(name = "productId") val productId: String? = null,
    @Json(name = "productType") val productType: String? = null,
    @Json(name = "quantity") val quantity: Int? = null
)
