/*
 * Holds one price with its currency and a priceWT figure. Both numbers default to zero.
 */
package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class PricesItem(
    @Json(name = "price")
    var price: Int = 0,

    @Json(name = "currency")
    var currency: String = "",

    @Json(name = "priceWT")
    var priceWT: Int = 0
)
