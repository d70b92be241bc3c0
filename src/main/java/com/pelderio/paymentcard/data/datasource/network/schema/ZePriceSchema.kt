/*
 * Holds a decoded price: two nullable float amounts plus currency and country code strings, all
 * defaulting to null.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ZePriceSchema(
    val priceHT: Float? = null,
    val priceTTC: Float? = null,
    val currency: String? = null,
    val countryCode: String? = null
)
