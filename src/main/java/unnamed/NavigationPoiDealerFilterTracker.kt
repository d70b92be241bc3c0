/*
 * Sends one screen-view analytics event with a fixed screen name and the navigation top category
 * on each execute call; the class holds no state beyond the injected repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/**
 * Tracks an analytics event
 */
class NavigationPoiDealerFilterTracker(
    private val analyticsRepository: AnalyticsRepository
) {

    companion object {
        private const val SCREEN_NAME = "nav | poi | dealer filter"
    }

    fun execute() {
        // A new map is built on every call, so events never share a map.
        val events =
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map =
                    mutableMapOf<String, Any?>(
                        "screen_name" to SCREEN_NAME,
                        "page_top_category" to AnalyticsCategories.NAVIGATION.stringValue
                    )
            )
        analyticsRepository.trackEvent(events)
    }
}
