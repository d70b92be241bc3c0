package unnamed

/**
 * The texts of the "invoice sent by e-mail" confirmation (WordingMapper4).
 */
data class ContentScreenWording(
    val title: String,
    val description: String,
    val btnSendInvoiceOk: String
)
