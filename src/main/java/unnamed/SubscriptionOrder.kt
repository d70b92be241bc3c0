package unnamed

/**
 * One order of the signed-in person's V2G subscription (persons/current/orders): its contract (the
 * person id the order carries) and order id.
 */
data class SubscriptionOrder(
    val contractId: String?,
    val orderId: String?
)
