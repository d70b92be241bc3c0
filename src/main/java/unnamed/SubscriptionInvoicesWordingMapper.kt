/*
 * Turns a flat map of wording keys into the nested SubscriptionInvoicesWording model. execute
 * reads each field through getOrKey on the injected map, using the private key constants below
 * plus one inline generic error key. It nests the email button text inside InvoicesWording.
 */
package unnamed

import com.pelderio.core.getOrKey

class SubscriptionInvoicesWordingMapper(
    private val wording: Map<String, String>,
) {
    fun execute(): SubscriptionInvoicesWording =
        SubscriptionInvoicesWording(
            actionBarTitle = wording.getOrKey(SUBSCRIPTION_INVOICES_TITLE),
            genericError = wording.getOrKey("generic_error_banner_message"),
            invoicesWording =
                InvoicesWording(
                    sendInvoiceByEmail =
                        wording.getOrKey(
                            SUBSCRIPTION_SEND_EMAIL_BUTTON,
                        ),
                ),
            noInvoicesSubTitle = wording.getOrKey(SUBSCRIPTION_INVOICES_EMPTY_MESSAGE),
            noInvoicesDesc = wording.getOrKey(SUBSCRIPTION_INVOICES_COMING_SOON),
        )

    /**
     * These keys must match the entries in the supplied wording map exactly; renaming one changes
     * which text the screen receives.
     */
    companion object {
        private const val SUBSCRIPTION_INVOICES_TITLE =
            "mobilize_subscription_invoices_screen_title"
        private const val SUBSCRIPTION_INVOICES_EMPTY_MESSAGE =
            "mobilize_subscription_invoices_empty_msg"
        private const val SUBSCRIPTION_INVOICES_COMING_SOON =
            "mobilize_subscription_invoices_soon_txt"
        private const val SUBSCRIPTION_SEND_EMAIL_BUTTON =
            "mobilize_subscription_invoices_send_email_btn"
    }
}
