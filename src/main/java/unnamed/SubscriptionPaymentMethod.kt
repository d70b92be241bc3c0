package unnamed

/**
 * The payment card (cardId) that pays a subscription from now on.
 */
data class SubscriptionPaymentMethod(
    val subscriptionId: String? = null,
    val cardId: String? = null
)
