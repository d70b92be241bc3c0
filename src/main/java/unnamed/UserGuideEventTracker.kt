/*
 * Sends one track-event analytics event for the user guide action under the vehicle condition
 * category, through the injected tracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class UserGuideEventTracker(private val repository: EventTracker) {
    fun execute() {
        repository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf(
                    EVENT_CATEGORY to AnalyticsCategories.VEHICLE_CONDITION_EVENT.stringValue,
                    EVENT_ACTION to "user guide"
                )
            )
        )
    }

    /**
     * Keys of the event payload map, private to this tracker.
     */
    companion object {
        private const val EVENT_CATEGORY = "event_category"
        private const val EVENT_ACTION = "event_action"
    }
}
