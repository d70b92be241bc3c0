/*
 * Tracks a fixed screen-view event for the electric route planner loading page, with a constant
 * screen name and the route planner top category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ErpLoadingScreenTracker(private val analyticsRepository: EventTracker) {
    companion object

    fun execute() {
        val eventData = mutableMapOf<String, Any?>(
            "page_top_category" to AnalyticsCategories.ELECTRIC_ROUTE_PLANNER.stringValue,
            "screen_name" to "erp | loading page",
        )

        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = eventData
        )

        // Each call sends one event, and nothing here prevents duplicates.
        analyticsRepository.trackEvent(analyticsEvent)
    }
}
