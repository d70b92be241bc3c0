/*
 * Turns a vehicle condition event into a track-type analytics event and passes it to the injected
 * repository.
 */
package unnamed

import com.accenture.bradeza.features.connectedmaintenance.domain.model.VehicleConditionEvent
import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class VehicleConditionTracker(
    val analyticsRepository: AnalyticsRepository
) {

    fun execute(vehicleConditionEvent: VehicleConditionEvent) {
        // The category is always the vehicle-condition category, and the action is the given
        // event's string value.
        val data = mutableMapOf<String, Any?>(
            "event_category" to AnalyticsCategories.VEHICLE_CONDITION.stringValue,
            "event_action" to vehicleConditionEvent.stringValue,
        )

        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = data
        )

        // Each call sends one new event, so repeated calls with the same input are all tracked.
        analyticsRepository.trackEvent(event)
    }

}
