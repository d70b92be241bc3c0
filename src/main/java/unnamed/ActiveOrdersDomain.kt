/*
 * Pairs an order identifier and ordered value with its items, empty by default.
 */
package unnamed

data class ActiveOrdersDomain(
    val orderId: String,
    val ordered: String,
    val orders: List<OrderItem> = emptyList()
)
