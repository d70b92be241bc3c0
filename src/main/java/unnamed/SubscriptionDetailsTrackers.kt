package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/*
 * The tiles of the subscription details screens, tracked like the payment tile
 * (ManagePassAnalyticsTracker) and the offer details tile (ManageSubscriptionTracker2): category
 * "manage my pass", action "manage subscription", and the tile as the label.
 */
private fun EventTracker.trackSubscriptionTile(label: String) {
    trackEvent(
        AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf<String, Any?>(
                "event_category" to AnalyticsCategories.MANAGE_MY_PASS.stringValue,
                "event_action" to AnalyticsCategories.MANAGE_SUBSCRIPTION.stringValue,
                "event_label" to label
            )
        )
    )
}

/** The invoices tile. */
class TrackInvoicesUseCase(private val analyticsRepository: EventTracker) {
    fun execute() = analyticsRepository.trackSubscriptionTile("Invoices")
}

/** The billing address tile. */
class TrackBillingAddressUseCase(private val analyticsRepository: EventTracker) {
    fun execute() = analyticsRepository.trackSubscriptionTile("Billing address")
}

/** The "terminate my subscription" button. */
class TrackTerminateSubscriptionUseCase(private val analyticsRepository: EventTracker) {
    fun execute() = analyticsRepository.trackSubscriptionTile("Terminate")
}
