/*
 * Copies the title, description and send-invoice button text into a ContentScreenWording.
 */
package unnamed

class WordingMapper4 {

    fun toUiModel(wording: SendInvoiceByEmailConfirmationWording) = ContentScreenWording(
        title = wording.title,
        description = wording.description,
        btnSendInvoiceOk = wording.btnSendInvoiceOk
    )
}
