/*
 * Sends one track-event analytics event in the maintenance category with the fixed action "Ccc
 * details", built as a mutable key-value map and handed to the event tracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType
import com.pelderio.analytics.domain.AnalyticsCategory

class MaintenanceTrackingUseCase(
    private val analyticsRepository: EventTracker
) {
    fun execute() {
        val event = AnalyticsEvent(
            EventType.TRACK_EVENT,
            mutableMapOf(
                "event_category" to AnalyticsCategory.MAINTENANCE.stringValue,
                "event_action" to "Ccc details"
            )
        )
        analyticsRepository.trackEvent(event)
    }

    companion object MaintenanceUseCaseCompanion
}
