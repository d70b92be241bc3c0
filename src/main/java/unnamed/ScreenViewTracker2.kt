/*
 * Each call to execute sends one screen-view analytics event for the vehicle-selection screen of
 * car settings, under the my car top category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ScreenViewTracker2(
    private val analyticsRepository: EventTracker,
) {

    fun execute() {
        val screenView = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "screen_name" to "car settings | select a vehicle",
                "page_top_category" to AnalyticsCategories.MY_CAR.stringValue
            )
        )
        analyticsRepository.trackEvent(screenView)
    }
}
