/*
 * Sends one fixed analytics event through the injected EventTracker: a TRACK_EVENT tagged with the
 * charge-pass category, the manage-subscription action and the literal label "Address".
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class AnalyticsTracker constructor(private val analyticsRepository: EventTracker) {
    fun execute() {
        // Each call sends a new event with a fresh mutable map.
        analyticsRepository.trackEvent(eventData = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            eventData = mutableMapOf(
                "event_category" to AnalyticsCategories.CHARGE_PASS.stringValue,
                "event_action" to AnalyticsCategories.MANAGE_SUBSCRIPTION.stringValue,
                "event_label" to "Address"
                )
            )
        )
    }

    companion object {
    }
}
