/*
 * Builds the wording for the manage-subscription screen from a key-to-text map, resolving each
 * label with getOrKey. It also reads one remote config boolean that decides whether the invoices
 * tile is shown.
 */
package unnamed

import com.pelderio.core.getOrKey

class ManageSubscriptionUiModelFactory(
    val wording: Map<String, String>,
    private val remoteConfigRepository: RemoteConfig
) {
    /**
     * Each call re-reads the wording map and the remote flag, so a changed config value shows up
     * on the next call.
     */
    fun execute(): PendingUnSubscriptionWording {
        return PendingUnSubscriptionWording(
            currentSubscriptionLabel = wording.getOrKey("mobilize_your_current_subscription_label"),
            screenTitle = wording.getOrKey("mobilize_manage_subscription_screen_title"),
            priceTitle = wording.getOrKey("mobilize_manage_subscription_price_label"),
            startAtTitle = wording.getOrKey("mobilize_manage_subscription_startdate_label"),
            endAtTitle = wording.getOrKey("mobilize_manage_subscription_enddate_label"),
            offerDetailsTileTitle = wording.getOrKey("mobilize_manage_subscription_my_offer_tile"),
            statusDescription = wording.getOrKey("mobilize_manage_subscription_retractation_msg"),
            statusCancellationDescription = wording.getOrKey("mobilize_manage_subscription_cancellation_msg"),
            statusDescriptionEarlyCancel = wording.getOrKey("mobilize_manage_subscription_earlycancel_msg"),
            invoicesTileTitle = wording.getOrKey("mobilize_manage_subscription_invoices_tile"),
            showInvoicesTile = remoteConfigRepository.getBoolean(SUBSCRIPTION_REMOTE_CONFIG_SHOULD_HIDE_INVOICES),
        )
    }

    companion object {
        /**
         * The flag read under this key is passed as showInvoicesTile unchanged, with no negation.
         */
        private const val SUBSCRIPTION_REMOTE_CONFIG_SHOULD_HIDE_INVOICES = "mobilize_subscription_invoices"
    }
}
