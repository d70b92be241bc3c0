/*
 * Builds the invoice list from the repository's invoice items. Each item's amounts are flattened
 * into SubscriptionInvoice rows, and only rows whose amount type is TOTAL are kept. The result is
 * sorted newest year first.
 */
package com.pelderio.zepass.domain.usecase

import com.pelderio.zepass.domain.models.InvoiceType
import unnamed.DateUtils4
import unnamed.InvoiceItem
import unnamed.SubscriptionInvoice
import unnamed.SubscriptionRepository

class SubscriptionInvoicesUseCase(
    private val repository: SubscriptionRepository
) {
    suspend operator fun invoke() : List<SubscriptionInvoice> {
        return repository.getSubscriptionInvoices().flattenAndFilterInvoices()
    }

    /**
     * Each item gives one row per amount, and every row shares the item's id and dates. For
     * example, an item with a TOTAL amount and one other amount becomes two rows, and only the
     * TOTAL row passes the filter.
     */
    private fun List<InvoiceItem>.flattenAndFilterInvoices() = this
        .map { invoiceItem ->
            invoiceItem.invoiceAmounts.map { invoiceAmount ->
                SubscriptionInvoice(
                    invoiceItem.invoiceId,
                    DateUtils4.getYearFromShortDateRepresentation(invoiceItem.invoiceDate),
                    DateUtils4.formatDateToLongStyle(invoiceItem.invoiceDate),
                    invoiceAmount.vatAmount,
                    invoiceAmount.invoiceAmountType
                )
            }
        }
        .flatten()
        .filter { it.amountType == InvoiceType.TOTAL }
        .sortedWith(YearComparator())

    // Newest year first
    private class YearComparator : Comparator<SubscriptionInvoice?> {
        // The arguments are swapped so that larger years sort first. compareValues ranks null
        // lowest, so a row with a null year sorts last.
        override fun compare(a: SubscriptionInvoice?, b: SubscriptionInvoice?): Int {
            return compareValues(b?.year, a?.year)
        }
    }
}
