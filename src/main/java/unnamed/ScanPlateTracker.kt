/*
 * Sends one screen view event each time execute is called, naming the registration plate scan
 * screen and the my car category. The event map is built fresh on every call.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ScanPlateTracker(
    private val analyticsRepository: AnalyticsRepository
) {
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "screen_name" to "scan my registration plate",
                    "page_top_category" to AnalyticsCategories.MY_CAR.stringValue
                )
            )
        )
    }

    companion object
}
