/*
 * Sends one charge-pass analytics track event whose action tells discovery from management, with
 * the offer name as its label.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class TrackPassOffersSeeOfferDetailUseCase(
    private val analyticsRepository: EventTracker
) {
    fun execute(discover: Boolean, offerName: String) {
        val event = AnalyticsEvent(
            EventType.TRACK_EVENT,
            mutableMapOf(
                EVENT_CATEGORY to AnalyticsCategories.CHARGE_PASS.stringValue,
                EVENT_ACTION to if (discover) ACTION_DISCOVER_CHARGE_PASS else ACTION_MANAGE_CHARGE_PASS,
                EVENT_LABEL to offerName
            )
        )

        analyticsRepository.trackEvent(event)
    }

    /**
     * The category and action keys are the same strings that DeleteCarRequestTracker uses.
     */
    companion object {
        private const val EVENT_CATEGORY = "event_category"
        private const val EVENT_ACTION = "event_action"
        private const val EVENT_LABEL = "event_label"
        private const val ACTION_DISCOVER_CHARGE_PASS = "Discover"
        private const val ACTION_MANAGE_CHARGE_PASS = "Manage"
    }
}
