/*
 * Builds one screen-view analytics event for the profile update-info screen and hands it to the
 * injected tracker each time execute runs.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class MyProfileAnalyticsTracker(private val analyticsRepository: EventTracker) {

    fun execute() {
        // The map pairs the fixed screen name with the profile category's string value.
        val event = AnalyticsEvent(EventType.SCREEN_VIEW, mutableMapOf(
                            "screen_name" to "my profile | update info",
                            "page_top_category" to AnalyticsCategories.MY_PROFILE.stringValue))
        analyticsRepository.trackEvent(event)
    }

    companion object
}
