/*
 * Sends one fixed track event each time execute is called, with the charge-pass category, a
 * subscription action and a payment-method label.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class PaymentMethodAnalyticsTracker(
    private val analyticsRepository: AnalyticsRepository
) {
    /**
     * These are the map keys and fixed values of the event; the category value comes from
     * AnalyticsCategories instead.
     */
    companion object {
        private const val EVENT_CATEGORY = "event_category"
        private const val EVENT_ACTION_KEY = "event_action"
        private const val EVENT_LABEL_KEY = "event_label"
        private const val EVENT_ACTION = "Subscription"
        private const val EVENT_LABEL = "Payment method"
    }

    fun execute() {
        // The map is built anew on every call, so no two events share it.
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                EVENT_CATEGORY to AnalyticsCategories.CHARGE_PASS.stringValue,
                EVENT_ACTION_KEY to EVENT_ACTION,
                EVENT_LABEL_KEY to EVENT_LABEL
            )
        )
        analyticsRepository.trackEvent(event)
    }
}
