/*
 * Each call to execute sends one screen-view analytics event that names the select connector
 * screen and carries the SRP top category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class SelectConnectorScreenTracker(private val analyticsRepository: EventTracker) {
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "screen_name" to "erp | select connector",
                    "page_top_category" to AnalyticsCategories.SRP.stringValue,
                ),
            ),
        )
    }
}
