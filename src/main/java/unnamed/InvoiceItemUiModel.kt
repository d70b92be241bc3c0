package unnamed

/**
 * The wording of an invoice row as InvoiceUiMapper builds it: the "send by e-mail" link
 * (SubscriptionInvoiceAdapter reads it as InvoiceWordingUiModel).
 */
data class InvoiceItemUiModel(
    val sendInvoiceByMail: String
)
