/*
 * Holds one subscription offer's fields, all nullable and defaulting to null so that a partial
 * record can be built; being a data class, it gets value equality, copy and component functions.
 */
package unnamed

data class SubscriptionOffer(
    val originalIdentifier: String? = null,
    val productId: String? = null,
    val brand: String? = null,
    val name: String? = null,
    val baseline: String? = null,
    val pledges: String? = null,
    val offerDisplayOrder: Int? = null,
    val typeLabel: String? = null,
    val freePass: Boolean? = null,
    val durationLabel: String? = null,
    val description: String? = null,
    val subscriptionAllowed: Boolean? = null,
    val ratePlanId: String? = null,
    val ratePlanName: String? = null,
    val currency: String? = null,
    val billingPeriod: String? = null,
    val vatAmount: String? = null,
    val withdrawalPeriodDuration: WithdrawalPeriodDuration2? = null
)
