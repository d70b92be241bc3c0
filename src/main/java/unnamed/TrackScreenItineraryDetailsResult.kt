/*
 * Sends a fixed screen view under the electric route planner category, named "erp | itinerary
 * details", built as an AnalyticsEvent2. TrackScreenSmartItineraryResult sends the same fields and
 * differs only in the screen name.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/** Sends the screen view of the route planner's itinerary details (PathViewModel, ItineraryActivity). */
class TrackScreenItineraryDetailsResult(private val analyticsRepository: EventTracker) {
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent2(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "page_top_category" to AnalyticsCategories.ELECTRIC_ROUTE_PLANNER.stringValue,
                    "screen_name" to "erp | itinerary details"
                )
            )
        )
    }
}
