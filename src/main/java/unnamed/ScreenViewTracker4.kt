/*
 * Sends one screen-view analytics event for the delete-my-car screen, placed under the my-car
 * category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ScreenViewTracker4(val analyticsRepository: EventTracker) {
    fun execute() {
        val event = AnalyticsEvent2(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "screen_name" to "delete my car",
                "page_top_category" to AnalyticsCategories.MY_CAR.stringValue
            ),
        )
        analyticsRepository.trackEvent(event)
    }

    companion object
}
