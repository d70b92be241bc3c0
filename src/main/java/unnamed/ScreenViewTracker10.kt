/*
 * Reports a screen-view analytics event for the communications update screen under the profile
 * category through the injected tracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ScreenViewTracker10(
    private val analyticsRepository: EventTracker,
) {
    fun execute() {
        val event = AnalyticsEvent2(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf<String, Any?>(
                "screen_name" to "communications | update",
                "page_top_category" to AnalyticsCategories.MY_PROFILE.stringValue
            )
        )
        // Each execute() call builds and sends a new event.
        analyticsRepository.trackEvent(event)
    }
}
