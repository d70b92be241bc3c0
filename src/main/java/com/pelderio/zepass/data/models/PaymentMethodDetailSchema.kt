/*
 * generateAdapter = true pairs this class with PaymentMethodDetailSchemaJsonAdapter, which fills
 * in defaults for keys missing from the JSON.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PaymentMethodDetailSchema(
    val paymentType: String? = null,
    val walletRequest: WalletRequestSchema? = null,
    val paymentsOperations: List<PaymentsOperationSchema>? = null
)
