/*
 * Sends a screen-view analytics event for the garage option screen, tagged with the vehicle model
 * that the caller passes in.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class GarageOptionScreenTracker(private val analyticsRepository: AnalyticsRepository) {

    /**
     * Builds a new mutable map on each call, so no two events share a parameter map.
     */
    private fun getMap(vehicleModel: String): MutableMap<String, Any?> {
        return mutableMapOf(
            "screen_name" to AnalyticsCategories.GARAGE_OPTION.stringValue,
            "page_top_category" to "car page",
            "vehicleModel" to vehicleModel
        )
    }
    fun execute(vehicleModel: String) {
        val event = AnalyticsEvent(EventType.SCREEN_VIEW, getMap(vehicleModel))
        analyticsRepository.trackEvent(event)
    }
}
