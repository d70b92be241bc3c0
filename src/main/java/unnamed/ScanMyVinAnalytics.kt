/*
 * Records a screen-view analytics event for the scan my vin screen under the MY_CAR top category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ScanMyVinAnalytics(
    private val analyticsRepository: EventTracker
) {

    fun execute() {
        val map = mutableMapOf<String, Any?>().apply {
            // Both values are fixed, so every call sends an identical event.
            put("screen_name", "scan my vin")
            put("page_top_category", AnalyticsCategories.MY_CAR.stringValue)
        }
        val analyticsEvent = AnalyticsEvent2(
            eventType = EventType.SCREEN_VIEW,
            map = map
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }

}
