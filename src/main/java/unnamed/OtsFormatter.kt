package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/**
 * Tracks the display of the beige (FOTA) OTS details page (OtsViewModel): one track event with category OTS, action "fota" and label
 * "details_display" per call.
 */
class OtsFormatter(private val repository: EventTracker) {
    fun execute() {
        repository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf<String, Any?>(
                    "event_category" to AnalyticsCategories.OTS.stringValue,
                    "event_action" to "fota",
                    "event_label" to "details_display",
                ),
            ),
        )
    }
}
