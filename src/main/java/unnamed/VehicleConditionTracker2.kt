/*
 * Each call to execute sends one track-event analytics event through the repository. The event
 * carries the vehicle-condition car-page category and a fixed action text as its event action.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class VehicleConditionTracker2(private val repository: AnalyticsRepository) {
    fun execute() {
        val event = AnalyticsEvent(EventType.TRACK_EVENT, mutableMapOf(
            "event_category" to AnalyticsCategories.CAR_PAGE_VEHICLE_CONDITION.stringValue,
            "event_action" to VEHICLE_CONDITION_ACTION
        ))
        repository.trackEvent(event)
    }

    companion object {
        private const val VEHICLE_CONDITION_ACTION = "find out more"
    }
}
