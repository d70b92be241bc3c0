/*
 * Pairs an invoice amount type with a VAT amount; both must be non-null strings.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SubscriptionInvoiceAmountSchema(
        val invoiceAmountType: String,
        val vatAmount: String
)
