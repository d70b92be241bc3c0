/*
 * Sends one screen-view analytics event through the EventTracker each time execute runs. The event
 * carries a fixed screen name for the ERP step details screen and the SRP top category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ErpStepDetailsAnalytics(private val analyticsRepository: EventTracker) {

    /**
     * Build ERP step details page view event
     */
    fun execute() {
        val map = mutableMapOf<String, Any?>()
        map["screen_name"] = "erp | step details"
        map["page_top_category"] = AnalyticsCategories.SRP.stringValue
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = map
            )
        )
    }
}
