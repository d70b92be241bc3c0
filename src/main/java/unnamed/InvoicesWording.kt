package unnamed

/**
 * Wording invoices
 */
data class InvoicesWording(
    val sendInvoiceByEmail: String
)
