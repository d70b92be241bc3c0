/*
 * Sends one fixed track event for managing a pass subscription, with a category, an action and the
 * constant label "Payment".
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ManagePassAnalyticsTracker(private val analyticsRepository: EventTracker) {
    companion object

    fun execute() {
        val eventData = mutableMapOf<String, Any?>(
            "event_category" to AnalyticsCategories.MANAGE_MY_PASS.stringValue,
            "event_action" to AnalyticsCategories.MANAGE_SUBSCRIPTION.stringValue,
            "event_label" to "Payment"
        )

        // This uses TRACK_EVENT, not SCREEN_VIEW, so the map carries category, action and label
        // keys instead of a screen name.
        val analyticsEvent = AnalyticsEvent(eventType = EventType.TRACK_EVENT, map = eventData)

        analyticsRepository.trackEvent(analyticsEvent)
    }
}
