/*
 * Sends a screen view event for the my profile information screen to an EventTracker each time
 * execute is called, keeping no state between calls.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class MyProfileScreenTracker2(val analyticsRepository: EventTracker) {

    fun execute() {
        // The event carries a mutable map with two string entries: the page category and a fixed
        // screen name.
        val event = AnalyticsEvent2(
            EventType.SCREEN_VIEW,
            mutableMapOf(
                "page_top_category".to(AnalyticsCategories.MY_PROFILE.stringValue),
                "screen_name".to("my profile | information")
            )
        )
        analyticsRepository.trackEvent(event)
    }

    companion object {
    }
}
