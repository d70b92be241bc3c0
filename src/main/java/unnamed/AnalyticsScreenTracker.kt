/*
 * Reports a screen-view analytics event for a mileage validation error, filed under the car-page
 * top category, through the injected repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.carrepo.domain.mileage.models.VehicleMileageValidationError

class AnalyticsScreenTracker(private val analyticsRepository: AnalyticsRepository) {

    fun execute(vehicleMileageValidationError: VehicleMileageValidationError) {
        // The error's stringValue becomes the screen name, so each kind of error is tracked as its
        // own screen.
        AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "page_top_category" to AnalyticsCategories.CAR_PAGE.stringValue,
                "screen_name" to vehicleMileageValidationError.stringValue
            )

        ).apply {
            analyticsRepository.trackEvent(this)
        }
    }
}
