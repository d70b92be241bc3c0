/*
 * Each execute call builds a screen-view event, with the vehicle condition category as the page
 * category and the car page string as the screen name, and hands it to the tracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class VehicleConditionScreenTracker(private val analyticsRepository: EventTracker) {

    fun execute() {
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "page_top_category" to AnalyticsCategories.VEHICLE_CONDITION.stringValue,
                "screen_name" to AnalyticsCategories.CAR_PAGE.stringValue
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }
}
