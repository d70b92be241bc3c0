/*
 * Reports one screen view for the car settings benefit slider to the injected event tracker,
 * tagged with the my-car top category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class CarSettingsAnalytics(
    private val analyticsRepository: EventTracker
) {

    fun execute() {
        val screenName = "car settings | benefit slider"
        val event = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "screen_name" to screenName,
                "page_top_category" to AnalyticsCategories.MY_CAR.stringValue
            )
        )
        // Each call sends a fresh event, so repeated calls record repeated screen views.
        analyticsRepository.trackEvent(event)
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
