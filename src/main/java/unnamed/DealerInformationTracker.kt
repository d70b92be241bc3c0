package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/**
 * Tracks a tap on the information entry of the owner's key management (ManageOwnerKeyViewModel).
 */
class DealerInformationTracker(private val analyticsRepository: EventTracker) {

    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent2(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf(
                    "event_category" to AnalyticsCategories.KEY_MANAGEMENT.stringValue,
                    "event_action" to "information"
                )
            )
        )
    }
}
