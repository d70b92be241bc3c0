/*
 * Holds a nullable currency string and a nullable Double price, mapped from the JSON keys currency
 * and price.
 */
package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OriginalPriceSchema(

    @Json(name = "currency")
    val currency: String?,

    @Json(name = "price")
    val price: Double?
)
