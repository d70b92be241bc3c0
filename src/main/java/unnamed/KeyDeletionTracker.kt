/*
 * Reports a profile-management "delete key" event to the injected EventTracker; execute takes no
 * input, so every call sends the same category and action, with no label.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class KeyDeletionTracker(
    private val repository: EventTracker
) {

    fun execute() {
        val event = AnalyticsEvent2(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                "event_category" to AnalyticsCategories.PROFILE_MANAGEMENT.stringValue,
                "event_action" to "delete key"
            )
        )

        repository.trackEvent(event)
    }
}
