/*
 * Builds the garage screen-view analytics event and passes it to the analytics repository. getMap
 * assembles the fixed screen name and page category params, adding the vehicle model when one is
 * given; execute copies that map into the mutable, nullable-value form AnalyticsEvent takes.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class GarageScreenEventSender(
    private val analyticsRepository: AnalyticsRepository,
) {
    private fun getMap(vehicleModel: String?): Map<String, Any> {
        val map = mutableMapOf<String, Any>(
            PARAM_SCREEN_NAME to AnalyticsCategories.GARAGE.stringValue,
            PAGE_TOP_CATEGORY to "car page",
        )
        // A null or empty model leaves the key out entirely rather than sending a blank value.
        if (!vehicleModel.isNullOrEmpty()) {
            map[VEHICLE_MODEL_PARAM] = vehicleModel
        }
        return map
    }

    /**
     * Sends the garage screen view event, with the vehicle model when it is known.
     */
    fun execute(vehicleModel: String?) {
        val eventParams = getMap(vehicleModel)
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = eventParams.toMutableMap<String, Any?>()
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }

    companion object {
        private const val PARAM_SCREEN_NAME = "screen_name"
        private const val PAGE_TOP_CATEGORY = "page_top_category"
        private const val VEHICLE_MODEL_PARAM = "vehicleModel"
    }
}
