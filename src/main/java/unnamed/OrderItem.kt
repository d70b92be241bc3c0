package unnamed

/**
 * One order of an active order group (ActiveOrdersDomain): its delivery tracking, splitter,
 * id, products and status history.
 */
data class OrderItem(
    val deliveryInfo: DeliveryInfoDomain,
    val orderSplitterName: String? = null,
    val orderUuid: String,
    val products: List<ProductDomain>? = null,
    val statusHistory: List<StatusHistoryDomain>? = null,
    val updatable: Boolean? = null
)
