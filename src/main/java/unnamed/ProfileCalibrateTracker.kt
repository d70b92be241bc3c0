package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/**
 * Tracks a tap on the calibrate button of the key owner's profile
 * (ManageOwnerProfileViewModel.onCalibrateClickedTrackEvent), beside KeyDeletionTracker's "delete key".
 */
class ProfileCalibrateTracker(private val repository: EventTracker) {

    fun execute() {
        repository.trackEvent(
            AnalyticsEvent2(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf(
                    "event_category" to AnalyticsCategories.PROFILE_MANAGEMENT.stringValue,
                    "event_action" to "calibrate"
                )
            )
        )
    }
}
