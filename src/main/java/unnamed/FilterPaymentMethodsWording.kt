/*
 * Holds the label texts shown when filtering payment methods.
 */
package unnamed

data class FilterPaymentMethodsWording(
    val paymentMethod: String,
    val rfidReaderLabel: String,
    val pncLabel: String,
)
