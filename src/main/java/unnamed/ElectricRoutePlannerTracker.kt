/*
 * Each call to execute sends one screen-view analytics event for the itinerary configuration
 * screen of the electric route planner, through the injected tracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ElectricRoutePlannerTracker(private val analyticsRepository: EventTracker) {
    fun execute() {
        val event = AnalyticsEvent2(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf<String, Any?>(
                "page_top_category" to AnalyticsCategories.ELECTRIC_ROUTE_PLANNER.stringValue,
                "screen_name" to "erp | itinerary configuration"
            )
        )
        analyticsRepository.trackEvent(event)
    }
}
