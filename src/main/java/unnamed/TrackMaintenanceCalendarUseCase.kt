/*
 * Each execute call sends one track event for the maintenance calendar "find out more" action to
 * the analytics repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType
import com.pelderio.analytics.domain.AnalyticsCategory

class TrackMaintenanceCalendarUseCase(
    private val analyticsRepository: AnalyticsRepository,
) {

    fun execute() {
        // This event has no label. Its category comes from AnalyticsCategory, not from
        // AnalyticsCategories as in the other tracking use cases.
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            mutableMapOf(
                "event_category" to AnalyticsCategory.MAINTENANCE_CALENDAR.stringValue,
                "event_action" to "find out more",
            )
        )
        analyticsRepository.trackEvent(event)
    }

    companion object MaintenanceCalendarAccess
}
