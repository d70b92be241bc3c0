/*
 * Holds the texts for a screen about a pending subscription cancellation, plus a flag that says
 * whether the invoices tile is shown.
 */
package unnamed

data class PendingUnSubscriptionWording(
    val screenTitle: String,
    val currentSubscriptionLabel: String,
    val priceTitle: String,
    val startAtTitle: String,
    val endAtTitle: String,
    val offerDetailsTileTitle: String,
    val statusDescription: String,
    val statusCancellationDescription: String,
    val statusDescriptionEarlyCancel: String,

    val invoicesTileTitle: String,
    val showInvoicesTile: Boolean,
)
