/*
 * Sends one screen-view analytics event per execute call for the profile update screen, pairing a
 * fixed screen name with the profile top category and passing it to the injected EventTracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import javax.inject.Inject

class MyProfileScreenTracker @Inject constructor(
        private val analyticsRepository: EventTracker) {


    fun execute() {
        val event = AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                        "screen_name" to "my profile | update profile",
                        "page_top_category" to  AnalyticsCategories.MY_PROFILE.stringValue))

        analyticsRepository.trackEvent(event)
    }
}
