/*
 * Holds a price record with its discounted counterparts, a currency, a price id and a discounts
 * list. All eleven properties are nullable and default to null, so any subset of keys decodes.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Price(
    @Json(name = "currency")
    val currency: String? = null,

    @Json(name = "discountPrice")
    val discountPrice: Double? = null,

    @Json(name = "discountPriceWT")
    val discountPriceWT: Double? = null,

    @Json(name = "discountedPriceWithTaxes")
    val discountedPriceWithTaxes: Double? = null,

    @Json(name = "discountedPriceWithoutTaxes")
    val discountedPriceWithoutTaxes: Double? = null,

    @Json(name = "discounts")
    val discounts: List<Any?>? = null,

    @Json(name = "price")
    val price: Double? = null,

    @Json(name = "priceId")
    val priceId: String? = null,

    @Json(name = "priceWT")
    val priceWT: Double? = null,

    @Json(name = "priceWithTaxes")
    val priceWithTaxes: Double? = null,

    @Json(name = "priceWithoutTaxes")
    val priceWithoutTaxes: Double? = null
)
