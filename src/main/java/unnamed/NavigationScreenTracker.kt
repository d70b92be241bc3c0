/*
 * Reports a screen view event to the injected EventTracker whenever execute is called, carrying a
 * fixed screen name and the navigation category as page_top_category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/**
 * This use case is used to track the screen view of the charging stations.
 */
class NavigationScreenTracker(private val analyticsRepository: EventTracker) {

    fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "screen_name" to SCREEN_NAME_VALUE,
                "page_top_category" to AnalyticsCategories.NAVIGATION.stringValue
            )
        )
        // Each call builds a new event and passes it on unchanged.
        analyticsRepository.trackEvent(analyticsEvent = event)
    }

    private companion object {
        /**
         * Sent verbatim as screen_name, including the pipe separators between its segments.
         */
        private const val SCREEN_NAME_VALUE = "nav | poi | charging station selection"
    }
}
