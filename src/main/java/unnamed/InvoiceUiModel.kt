package unnamed

import androidx.annotation.AttrRes

/**
 * The subscription invoices screen's wording as InvoiceUiMapper builds it: the action bar title, the
 * error banner text, the row wording, and the empty state (its illustration is a theme attribute).
 * SubscriptionInvoicesFragment/State read it as SubscriptionInvoicesWordingUiModel.
 */
data class InvoiceUiModel(
    val actionBarTitle: String,
    val genericError: String,
    val invoicesWording: InvoiceItemUiModel,
    @AttrRes val invoiceIcon: Int,
    val noInvoicesSubTitle: String,
    val noInvoicesDesc: String
)
