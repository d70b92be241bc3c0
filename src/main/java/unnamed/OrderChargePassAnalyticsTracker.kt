/*
 * Builds and sends a single screen-view analytics event for the charge pass bank-check screen,
 * with a fixed screen name and the charge pass top category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class OrderChargePassAnalyticsTracker(private val analyticsRepository: EventTracker) {
    fun execute() {
        // A new map is built on each call, so each tracked event gets its own arguments.
        val args = mutableMapOf<String, Any?>(
            "screen_name" to SCREEN_NAME,
            "page_top_category" to AnalyticsCategories.CHARGE_PASS.stringValue
        )

        val event = AnalyticsEvent(eventType = EventType.SCREEN_VIEW, map = args)
        analyticsRepository.trackEvent(event)
    }

    companion object {
        private const val SCREEN_NAME = "order charge pass | add credit card | bank check"
    }
}
