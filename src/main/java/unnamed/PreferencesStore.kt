package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/**
 * Tracks a tap on the information entry of the key owner's profile (ManageOwnerProfileViewModel).
 */
class PreferencesStore(private val repository: EventTracker) {

    fun execute() {
        repository.trackEvent(
            AnalyticsEvent2(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf(
                    "event_category" to AnalyticsCategories.PROFILE_MANAGEMENT.stringValue,
                    "event_action" to "information"
                )
            )
        )
    }
}
