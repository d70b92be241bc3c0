/*
 * Bundles sixteen immutable String values and one Boolean, showInvoicesTile, into a single value
 * object.
 */
package unnamed

/**
 * As a data class, equals, hashCode and copy cover all seventeen constructor properties, so
 * instances with equal fields compare equal.
 */
data class ActiveSubscriptionWording(
    val screenTitle: String,
    val subscriptionName: String,
    val priceTitle: String,
    val startAtTitle: String,
    val endAtTitle: String,
    val offerDetailsTileTitle: String,
    val billingAndPaymentSectionTitle: String,
    val billingAddressTileTitle: String,
    val paymentMethodTileTitle: String,
    val invoicesTileTitle: String,
    val statusDescription: String,
    val showInvoicesTile: Boolean,
    val evergreenInfo: String,
    val currentSubscriptionLabel: String,
    val cancelSubsectionTitle: String,
    val cancelSubscriptionInfo: String,
    val cancelSubscriptionCTA: String
)
