/*
 * Holds a subscription's billing address and tax details; every field is optional and defaults to
 * null.
 */
package unnamed

data class SubscriptionBillingAddress(
    val subscriptionId: String? = null,
    val billingAddress1: String? = null,
    val billingZip: String? = null,
    val billingCity: String? = null,
    val residenceCountryCode: String? = null,
    val fiscalId: String? = null,
    val stateProvince: String? = null
)
