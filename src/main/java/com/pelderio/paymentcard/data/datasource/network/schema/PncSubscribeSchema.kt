package com.pelderio.paymentcard.data.datasource.network.schema

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

/**
 * registrationNumber is the only property without a default, so JSON lacking it cannot be read.
 * The list arrives under "paymentMethods".
 */
@Keep
@JsonModel(generateAdapter = true)
data class PncSubscribeSchema(
    @JsonName(name = "country")
    val country: String? = null,
    @JsonName(name = "registrationNumber")
    val registrationNumber: String,
    @JsonName(name = "vin")
    val vin: String? = null,
    @JsonName(name = "lang")
    val lang: String? = null,
    @JsonName(name = "brand")
    val brand: String? = null,
    @JsonName(name = "modelLabel")
    val modelLabel: String? = null,
    @JsonName(name = "paymentMethods")
    val paymentMethod: List<PaymentMethodSchema>? = null
)
