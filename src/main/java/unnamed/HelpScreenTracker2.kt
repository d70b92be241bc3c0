/*
 * Reports a screen view to analytics: each call to execute builds one event named "my dealer |
 * details" under the help top category and hands it to the tracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class HelpScreenTracker2(private val analyticsRepository: EventTracker) {

    fun execute() {
        val event = AnalyticsEvent2(
            EventType.SCREEN_VIEW,
            mutableMapOf(
                "screen_name" to "my dealer | details",
                "page_top_category" to
                    AnalyticsCategories.HELP.stringValue
            )
        )
        analyticsRepository.trackEvent(event)
    }
}
