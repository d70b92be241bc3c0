/*
 * Sends one analytics track event for a car deletion request, tagged with the car-data category
 * and the given vehicle model.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class DeleteCarRequestTracker(
    private val analyticsRepository: EventTracker
) {
    fun execute(vehicleModel: String) {
        // Builds a mutable map of three entries: the category, the fixed action text and the
        // caller's vehicle model, keyed by the constants below.
        val event = AnalyticsEvent(
            EventType.TRACK_EVENT,
            mutableMapOf(
                EVENT_CATEGORY to AnalyticsCategories.CAR_DATA.stringValue,
                EVENT_ACTION to ACTION_DELETE_CAR_REQUEST,
                VEHICLE_MODEL to vehicleModel
            )
        )

        analyticsRepository.trackEvent(event)
    }

    companion object {
        private const val EVENT_CATEGORY = "event_category"
        private const val EVENT_ACTION = "event_action"
        private const val VEHICLE_MODEL = "vehicleModel"
        private const val ACTION_DELETE_CAR_REQUEST = "Delete a car request"
    }
}
