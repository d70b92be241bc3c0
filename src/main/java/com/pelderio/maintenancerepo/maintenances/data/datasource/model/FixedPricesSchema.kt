/*
 * Moshi-parsed JSON model of a fixed-price range; all four fields arrive as required strings, so a
 * missing key fails parsing.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FixedPricesSchema(
    @Json(name = "MaxPrice") val maxPrice: String,
    @Json(name = "MinPrice") val minPrice: String,
    @Json(name = "nb_forfait") val nbForfait: String,
    @Json(name = "priceCurrency") val priceCurrency: String
)
