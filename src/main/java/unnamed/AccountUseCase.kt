/*
 * Sends one screen-view analytics event through the injected EventTracker each time execute runs,
 * tagged with two fixed category values; it returns nothing and keeps no state between calls.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/**
 * Tracks the display of the key owner's profile (ManageOwnerProfileViewModel.onScreenAppearTrackEvent).
 */
class AccountUseCase(private val repository: EventTracker) {

    fun execute() {
        // A new mutable map is built on every call, so no two events share the same map.
        repository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf<String, Any?>(
                    "page_top_category" to AnalyticsCategories.DK.stringValue,
                    "screen_name" to AnalyticsCategories.PROFILE_MANAGEMENT.stringValue
                )
            )
        )
    }
}
