/*
 * Sends one screen-view analytics event through the EventTracker each time execute runs. The event
 * carries the fixed screen name "legal texts" and the MY_PROFILE top category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class LegalTextsAnalytics(private val analyticsRepository: EventTracker) {

    /**
     * Build Legal Texts page view event
     */
    fun execute() {
        val map = mutableMapOf<String, Any?>()
        map["screen_name"] = "legal texts"
        map["page_top_category"] = AnalyticsCategories.MY_PROFILE.stringValue
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = map
            )
        )
    }
}
