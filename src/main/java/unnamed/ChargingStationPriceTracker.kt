/*
 * Sends one screen-view event through the injected EventTracker on each execute call, with a fixed
 * screen name and the navigation top-category string as its only parameters.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ChargingStationPriceTracker(private val analyticsRepository: EventTracker) {
    fun execute() {
        analyticsRepository.trackEvent(
            analyticsEvent =
                AnalyticsEvent(
                    eventType = EventType.SCREEN_VIEW,
                    mutableMapOf(
                        "screen_name" to "nav | poi | charging station price",
                        "page_top_category" to AnalyticsCategories.NAVIGATION.stringValue
                    )
                )
        )
    }
}
