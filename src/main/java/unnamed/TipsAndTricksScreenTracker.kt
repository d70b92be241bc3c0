/*
 * Sends one screen-view analytics event per execute call for the tips and tricks screen, tagged
 * with the car top category, through the injected EventTracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import javax.inject.Inject

class TipsAndTricksScreenTracker @Inject constructor(
        private val analyticsRepository: EventTracker) {

    fun execute() {
        val event = AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                        "page_top_category" to AnalyticsCategories.MY_CAR.stringValue,
                        "screen_name" to  "tips and tricks"))

        analyticsRepository.trackEvent(event)
    }
}
