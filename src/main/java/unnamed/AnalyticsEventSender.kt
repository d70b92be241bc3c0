package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/**
 * Sends the charge pass subscription tracking event for the "Delivery & billing" step.
 * It uses the `AnalyticsRepository` to track the event.
 */
class AnalyticsEventSender(
    private val analyticsRepository: AnalyticsRepository,
) {

    fun execute() {
        // Keys and values are fixed, so every call sends an identical event. Changing a key string
        // changes the parameter name that gets tracked.
        val eventParams = mutableMapOf<String, Any?>(
            PARAM_EVENT_CATEGORY to AnalyticsCategories.CHARGE_PASS.stringValue,
            PARAM_EVENT_ACTION to "Subscription",
            PARAM_EVENT_LABEL to "Delivery & billing",
        )

        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = eventParams
        )
        // Each call tracks one event, so calling execute twice records two.
        analyticsRepository.trackEvent(analyticsEvent)
    }

    companion object {
        private const val PARAM_EVENT_CATEGORY = "event_category"
        private const val PARAM_EVENT_ACTION = "event_action"
        private const val PARAM_EVENT_LABEL = "event_label"
    }
}
