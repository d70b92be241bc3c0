/*
 * Sends one track event that records a maintenance calendar view under the maintenance page
 * category. Each execute call builds a new event and hands it to the injected tracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType
import com.pelderio.analytics.domain.AnalyticsCategory

class MaintenanceCalendarTracker constructor(private val analyticsRepository: EventTracker) {

    fun execute() {
        val event = AnalyticsEvent(
            EventType.TRACK_EVENT,
            mutableMapOf(
                "event_category" to AnalyticsCategory.MAINTENANCE_PAGE.stringValue,
                "event_action" to CALENDAR_VIEW_EVENT
            )
        )
        analyticsRepository.trackEvent(event)
    }

    companion object {
        const val CALENDAR_VIEW_EVENT = "maintenance calendar"
    }

}
