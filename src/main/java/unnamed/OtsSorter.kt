package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/**
 * Tracks the close of the beige (FOTA) OTS alert (OtsViewModel): one track event with category OTS, action "fota" and label
 * "close" per call.
 */
class OtsSorter(private val repository: EventTracker) {
    fun execute() {
        repository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf<String, Any?>(
                    "event_category" to AnalyticsCategories.OTS.stringValue,
                    "event_action" to "fota",
                    "event_label" to "close",
                ),
            ),
        )
    }
}
