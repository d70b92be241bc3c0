/*
 * Each execute call sends one track-event to the EventTracker, recording the key-management
 * category and the action "share a key".
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/**
 * Share key analytics tracker
 *
 * @property analyticsRepository [EventTracker]
 */
class ShareKeyAnalyticsTracker(private val analyticsRepository: EventTracker) {

    /** Execute analytics tracking */
    fun execute() {
        // The category text comes from the KEY_MANAGEMENT stringValue, while the action is a
        // literal; both are keyed by the companion's parameter names.
        val event = AnalyticsEvent2(
            EventType.TRACK_EVENT,
            mutableMapOf(
                EVENT_CATEGORY to AnalyticsCategories.KEY_MANAGEMENT.stringValue,
                EVENT_ACTION to "share a key",
            ),
        )
        analyticsRepository.trackEvent(event)
    }

    private companion object {
        const val EVENT_CATEGORY = "event_category"
        const val EVENT_ACTION = "event_action"
    }
}
