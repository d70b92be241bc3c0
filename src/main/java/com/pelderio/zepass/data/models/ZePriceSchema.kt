/*
 * Holds two nullable Float prices plus currency and countryCode strings, all defaulting to null.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ZePriceSchema(
    val priceHT: Float? = null,
    val priceTTC: Float? = null,
    val currency: String? = null,
    val countryCode: String? = null,
)
