/*
 * Payment card data; only cardId is required, the rest default empty.
 */
package unnamed

data class PaymentCard(
    val cardId: String,
    val brand: String = "",
    val expiryDate: String = "",
    val orderCode: String = "",
    val label: String = "",
    val lastModifiedDate: String = ""
)
