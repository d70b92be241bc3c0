/*
 * Holds a payment method's type and id, both as required non-null strings.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import androidx.annotation.Keep

@Keep
data class PaymentMethodSchema(
        val type: String,
        val id: String
)
