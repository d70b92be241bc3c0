/*
 * Holds one subscription invoice decoded from JSON; all four fields are required and non-null,
 * including the amounts list.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SubscriptionInvoicesSchema(
    val invoiceAmounts: List<SubscriptionInvoiceAmountSchema>,
    val invoiceDate: String,
    val invoiceExternalId: String,
    val invoiceId: String
)
