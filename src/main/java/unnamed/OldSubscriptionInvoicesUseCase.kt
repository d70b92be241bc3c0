/*
 * Builds the invoices section wording. Visibility comes from the mobilize_subscription_invoices
 * remote flag, the title and tile text come from wording keys, and the icon is a fixed PDF
 * drawable.
 */
package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey

class OldSubscriptionInvoicesUseCase(
    private val wording: Map<String, String>,
    private val remoteConfig: RemoteConfig
) {
    fun execute() = InvoicesSectionTileWording(
        isInvoiceBlockVisible = remoteConfig.getBoolean("mobilize_subscription_invoices"),
        previousSubscriptionsSectionTitle = wording.getOrKey("mobilize_old_sub_invoices_subsection_title"),
        previousInvoices = wording.getOrKey("mobilize_old_sub_invoices_tile"),
        invoiceIcon = R.drawable.ic_nav_file_pdf
    )

    companion object
}
