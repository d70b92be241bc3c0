/*
 * Sends one screen-view analytics event per execute call, pairing the my-profile top category with
 * the fixed screen name "charge pass | manage".
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class MyProfileScreenTracker3(private val analyticsRepository: EventTracker) {

    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "page_top_category" to AnalyticsCategories.MY_PROFILE_SCREEN.stringValue,
                    "screen_name" to "charge pass | manage"
                )
            )
        )
    }
}
