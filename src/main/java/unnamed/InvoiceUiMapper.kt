/*
 * Converts subscription invoice wording into the invoice screen's UI model, copying text fields
 * and adding a fixed illustration icon.
 */
package unnamed

import com.dacia.mydacia.one.fr.R

public class InvoiceUiMapper {
/**
 * The icon is an attribute id from the R.attr class, not a value resolved here.
 */
public fun toUiModel(wording: SubscriptionInvoicesWording): InvoiceUiModel = InvoiceUiModel(
    actionBarTitle = wording.actionBarTitle,
    genericError = wording.genericError,
    invoicesWording = invoiceItemWordingToUiModel(wording.invoicesWording),
    invoiceIcon = R.attr.icIllustration001,
    noInvoicesSubTitle = wording.noInvoicesSubTitle,
    noInvoicesDesc = wording.noInvoicesDesc
)

private fun invoiceItemWordingToUiModel(item: InvoicesWording): InvoiceItemUiModel = InvoiceItemUiModel(
    sendInvoiceByMail = item.sendInvoiceByEmail
)
}
