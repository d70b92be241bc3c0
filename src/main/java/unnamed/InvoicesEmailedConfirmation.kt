/*
 * Builds the wording for the confirmation shown after invoices are emailed. The title and OK
 * button text are looked up in the wording map, and the message is formatted with the user's email
 * inserted.
 */
package unnamed

import com.pelderio.core.getOrKey

class InvoicesEmailedConfirmation(
    private val wording: Map<String, String>,
    private val userEmail: String
) {
    fun execute(): SendInvoiceByEmailConfirmationWording {
        val title = getOrKey(wording, "mobilize_subscription_invoices_emailed_ok_title")
        val okButton = getOrKey(wording, "mobilize_generic_ok")
        val description = WordingFormatter.formatWording(
            getOrKey(wording, "mobilize_subscription_invoices_emailed_ok_msg"),
            userEmail
        )
        return SendInvoiceByEmailConfirmationWording(title, description, okButton)
    }
}
