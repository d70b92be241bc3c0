/*
 * Reports one screen-view analytics event for the disconnect-my-car screen, tagged with the my-car
 * top category, each time execute runs.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class DisconnectMyCarAnalytics(private val analyticsRepository: EventTracker) {

    fun execute() {
        val event = AnalyticsEvent2(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "screen_name" to "disconnect my car",
                "page_top_category" to AnalyticsCategories.MY_CAR.stringValue
            )
        )

        analyticsRepository.trackEvent(event)
    }

    companion object
}
