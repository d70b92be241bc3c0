package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as xh6

/**
 * Every property defaults to null, so any subset of keys may be absent.
 */
@Keep
@xh6(generateAdapter = true)
data class PaymentsOperationSchema (
    val totalAmount: Double? = null,
    val paymentsOperation: String? = null,
    val paymentResponse: PaymentResponseSchema? = null
)
