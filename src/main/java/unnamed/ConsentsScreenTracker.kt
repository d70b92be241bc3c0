/*
 * Each call to execute sends one screen-view analytics event for the consents screen through the
 * injected tracker, tagged with the profile top category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ConsentsScreenTracker(private val analyticsRepository: EventTracker) {
    fun execute() {
        val event = AnalyticsEvent2(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "screen_name" to "my consents",
                "page_top_category" to AnalyticsCategories.MY_PROFILE.stringValue
            )
        )
        analyticsRepository.trackEvent(event)
    }
}
