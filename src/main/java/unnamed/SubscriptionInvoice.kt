/*
 * Immutable invoice record that holds text values plus an InvoiceType, compared field by field.
 */
package unnamed

import com.pelderio.zepass.domain.models.InvoiceType

data class SubscriptionInvoice(
    val id: String,
    val year: String,
    val dateLongStyleFormat: String,
    val amount: String,
    val amountType: InvoiceType
)
