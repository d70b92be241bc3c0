/*
 * Holds subscription data under the keys named in @Json. registrationNumber is the only property
 * without a default, so JSON that lacks it fails to parse, while the others default to null.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class PncSubscribeSchema(
    @Json(name = "country")
    val country: String? = null,
    @Json(name = "registrationNumber")
    val registrationNumber: String,
    @Json(name = "vin")
    val vin: String? = null,
    @Json(name = "lang")
    val lang: String? = null,
    @Json(name = "brand")
    val brand: String? = null,
    @Json(name = "modelLabel")
    val modelLabel: String? = null,
    @Json(name = "paymentMethods")
    val paymentMethod: List<PaymentMethodSchema>? = null
)
