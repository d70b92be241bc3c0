/*
 * Sends a screen-view analytics event for the itinerary options screen of the electric route
 * planner. Each execute call builds a new property map with the page top category and the screen
 * name, then passes it to the event tracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class TrackItineraryOptionsScreen(private val analyticsRepository: EventTracker) {
    fun execute() {
        val properties: MutableMap<String, Any?> = mutableMapOf(
            "page_top_category" to AnalyticsCategories.ELECTRIC_ROUTE_PLANNER.stringValue,
            "screen_name" to "erp | itinerary options"

        )
        val analyticsEvent = AnalyticsEvent2(
            eventType = EventType.SCREEN_VIEW,
            map = properties
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }
}
