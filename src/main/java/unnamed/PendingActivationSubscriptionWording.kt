/*
 * Holds the texts for a pending-activation subscription screen: titles, price and date labels,
 * billing and payment tiles, invoice, cancel and terminate sections. Two Boolean fields,
 * showInvoicesTile and showCancelSubscriptionSection, sit among the strings; all other fields are
 * strings.
 */
package unnamed

data class PendingActivationSubscriptionWording(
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
    val cancelSubscriptionSectionTitle: String,
    val cancelSubscriptionTileTitle: String,
    val pendingCancelMsg: String,
    val evergreenInfo: String,
    val terminateSubSectionLabel: String,
    val terminateInfo: String,
    val terminateCTA: String,
    val currentSubscriptionLabel: String,
    val showCancelSubscriptionSection: Boolean

)
