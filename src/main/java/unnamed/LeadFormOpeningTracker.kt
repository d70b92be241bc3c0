/*
 * Builds one track-event analytics event with the lead form opening category, action Lead_apv and
 * label Book a service. Each execute call then passes that event to the injected tracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class LeadFormOpeningTracker(
    private val analyticsRepository: EventTracker
) {
    fun execute() {
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map =
            mutableMapOf(
                "event_category" to AnalyticsCategories.LEAD_FORM_OPENING.stringValue,
                "event_action" to "Lead_apv",
                "event_label" to "Book a service"
            )
        )

        analyticsRepository.trackEvent(analyticsEvent)
    }

    companion object
}
