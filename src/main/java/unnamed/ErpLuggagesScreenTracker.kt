/*
 * Builds one screen-view analytics event, carrying the electric route planner top category and a
 * fixed screen name, and hands it to the injected tracker each time execute runs.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ErpLuggagesScreenTracker(private val analyticsRepository: EventTracker) {

    fun execute() {
        val event = AnalyticsEvent(
            EventType.SCREEN_VIEW,
            mutableMapOf(
                "page_top_category" to AnalyticsCategories.ELECTRIC_ROUTE_PLANNER.stringValue,
                "screen_name" to SCREEN_NAME
            )
        )
        analyticsRepository.trackEvent(event)
    }

    private companion object {
        private const val SCREEN_NAME = "erp | luggages"
    }
}
