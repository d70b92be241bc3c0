/*
 * Request to edit payment methods, pairing an emaId with a list of PaymentMethodSchema entries;
 * both fields are required.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EditPaymentMethodRequestSchema(
    @Json(name = "emaId") val emaId: String,
    @Json(name = "paymentMethods") val paymentMethods: List<PaymentMethodSchema>,
)
