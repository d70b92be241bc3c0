/*
 * Holds one price record: a currency, a price id and four amounts. Every property is nullable and
 * defaults to null, so a key missing from the JSON still decodes; Keep stops shrinkers from
 * removing the class.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OriginalPrice(
    @Json(name = "currency")
    val currency: String? = null,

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
