/*
 * Sends one screen-view analytics event per execute call, with the fixed screen name "erp |
 * passengers" under the electric route planner top category; the tracker keeps no state between
 * calls.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ErpScreenTracker(
    private val analyticsRepository: EventTracker
) {
    fun execute() {
        analyticsRepository.trackEvent(
            analyticsEvent = AnalyticsEvent2(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf<String, Any?>(
                    "page_top_category" to AnalyticsCategories.ELECTRIC_ROUTE_PLANNER.stringValue,
                    "screen_name" to "erp | passengers"
                )
            )
        )
    }

    companion object Factory
}
