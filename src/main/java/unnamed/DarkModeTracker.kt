/*
 * Builds one track event for a dark mode change, carrying the parameters category, a fixed action
 * and the caller's label, and passes it to the injected tracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType
import com.pelderio.analytics.domain.AnalyticsCategory

class DarkModeTracker (private val analyticsRepository: EventTracker) {

    /**
     * Execute analytics event.
     */
    fun execute(eventLabel: String) {
        // A new map is built on each call, so no values carry over between events, and the label
        // is sent exactly as given.
        val analyticsEvent = AnalyticsEvent(
            EventType.TRACK_EVENT,
            mutableMapOf(
                // Event category
                "event_category" to AnalyticsCategory.PARAMETERS.stringValue,
                // Event action
                "event_action" to "Dark mode",
                // Event label
                "event_label" to eventLabel,
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }

    companion object
}
