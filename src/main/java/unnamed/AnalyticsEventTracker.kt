/*
 * Builds a track-event analytics record, keying the three inputs as event_category, event_action
 * and event_label, and hands it to the injected EventTracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class AnalyticsEventTracker(
    private val analyticsRepository: EventTracker
) {

    fun execute(category: String, action: String, label: String) {
        val event = AnalyticsEvent2(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                "event_category" to category,
                "event_action" to action,
                "event_label" to label
            )
        )

        analyticsRepository.trackEvent(event)
    }
}
