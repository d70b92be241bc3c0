package unnamed

import com.pelderio.zepass.domain.models.InvoiceType

/**
 * One invoice of the user's subscription, with its amounts (SubscriptionInvoiceMapper).
 */
data class InvoiceItem(
    val invoiceId: String,
    val invoiceDate: String,
    val invoiceExternalId: String,
    val invoiceAmounts: List<InvoiceAmount>
) {
    data class InvoiceAmount(
        val invoiceAmountType: InvoiceType,
        val vatAmount: String
    )
}
