package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/** The screen view of the car selector (garage), with the selected car's model when known. */
class CarSelectionScreenTracker(private val analyticsRepository: AnalyticsRepository) {

    fun execute(vehicleModel: String?) {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                EventType.SCREEN_VIEW, mutableMapOf(
                    "screen_name" to AnalyticsCategories.GARAGE.stringValue,
                    "page_top_category" to "car page",
                    "vehicleModel" to vehicleModel
                )
            )
        )
    }
}
