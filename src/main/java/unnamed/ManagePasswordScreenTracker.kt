/*
 * Each execute call reports one screen-view analytics event to the injected tracker, naming the
 * screen "my profile | manage password" and filing it under the MY_PROFILE category's string
 * value.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ManagePasswordScreenTracker(private val analyticsRepository: EventTracker) {
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf<String, Any?>(
                    "screen_name" to "my profile | manage password",
                    "page_top_category" to AnalyticsCategories.MY_PROFILE.stringValue,
                ),
            ),
        )
    }

    companion object
}
