/*
 * Reports a screen-view analytics event for the communications screen, tagged with the my-profile
 * top category. Each call to execute() sends one new event.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class CommunicationsScreenTracker(private val analyticsRepository: AnalyticsRepository) {
    fun execute() {
        analyticsRepository.trackEvent(AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "screen_name" to "communications",
                "page_top_category" to AnalyticsCategories.MY_PROFILE.stringValue
            )
        ))
    }
}
