/*
 * Pair of optional subscription and card ids, both null by default.
 */
package unnamed

data class UpdateSubscriptionPaymentMethodUiModel(
    val subscriptionId: String? = null,
    val cardId: String? = null
)
