/*
 * Sends one analytics event per call: a TRACK_EVENT whose map holds the profile-management
 * category and, as the action, the given event's string value.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.virtualkey.domain.usecase.manageownerprofile.tracking.ProfileManagementEvent

/**
 * Tracks the owner's answer to the delete-key dialog (ManageOwnerProfileViewModel.trackScreenInteraction).
 */
class DataStore(private val repository: EventTracker) {

    fun execute(event: ProfileManagementEvent) {
        // A new mutable map is built on every call, so no two events share one.
        repository.trackEvent(
            AnalyticsEvent2(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf(
                    "event_category" to AnalyticsCategories.PROFILE_MANAGEMENT.stringValue,
                    "event_action" to event.stringValue
                )
            )
        )
    }
}
