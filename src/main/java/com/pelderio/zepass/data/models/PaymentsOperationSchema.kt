/*
 * Holds an optional total amount, operation string and nested PaymentResponseSchema, all null by
 * default.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PaymentsOperationSchema (
    val totalAmount: Double? = null,
    val paymentsOperation: String? = null,
    val paymentResponse: PaymentResponseSchema? = null
)
