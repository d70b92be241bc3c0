/*
 * Holds the title, description and button text for confirming an emailed invoice.
 */
package unnamed

data class SendInvoiceByEmailConfirmationWording(
        val title: String,
        val description: String,
        val btnSendInvoiceOk: String
)
