package unnamed

import com.pelderio.zepass.data.models.SubscriptionInvoicesSchema
import com.pelderio.zepass.domain.models.InvoiceType

/**
 * The subscription's invoices as the server lists them. An amount is the invoice's total when its
 * type says so (ignoring case); any other amount is a balance.
 */
object SubscriptionInvoiceMapper {

    fun toDomain(invoices: List<SubscriptionInvoicesSchema>): List<InvoiceItem> =
        invoices.map { invoice ->
            InvoiceItem(
                invoiceId = invoice.invoiceId,
                invoiceDate = invoice.invoiceDate,
                invoiceExternalId = invoice.invoiceExternalId,
                invoiceAmounts = invoice.invoiceAmounts.map { amount ->
                    InvoiceItem.InvoiceAmount(
                        invoiceAmountType = if (amount.invoiceAmountType.equals(InvoiceType.TOTAL.name, ignoreCase = true)) {
                            InvoiceType.TOTAL
                        } else {
                            InvoiceType.BALANCE
                        },
                        vatAmount = amount.vatAmount
                    )
                }
            )
        }
}
