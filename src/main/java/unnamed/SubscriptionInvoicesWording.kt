/*
 * Value holder for the texts used around subscription invoices, including the no-invoices case.
 */
package unnamed

data class SubscriptionInvoicesWording(
    val actionBarTitle: String,
    val genericError: String,
    val invoicesWording: InvoicesWording,
    val noInvoicesSubTitle: String,
    val noInvoicesDesc: String
)
