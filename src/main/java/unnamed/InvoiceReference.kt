/*
 * Models an invoice reference as a closed set of two variants sharing an id: one carries a year,
 * the other a formatted date and an amount kept as a String.
 */
package unnamed

sealed class InvoiceReference(
    val id: String,
) {
    class InvoiceYear(
        id: String,
        val invoiceYear: String,
    ) : InvoiceReference(id)

    class InvoiceWithAmount(
        id: String,
        val invoiceDateLongStyleFormat: String,
        val amount: String,
    ) : InvoiceReference(id)
}
