/*
 * Builds a track-event analytics entry in the vehicle condition category with the fixed action
 * "make appointment" and passes it to the tracker through also on each execute call; nothing is
 * returned.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class MakeAppointmentTracker(private val repository: EventTracker) {

    fun execute() {
        AnalyticsEvent(
            EventType.TRACK_EVENT,
            mutableMapOf(
                "event_category" to AnalyticsCategories.VEHICLE_CONDITION_EVENT.stringValue,
                "event_action" to MAKE_APPOINTMENT
            )
        ).also(repository::trackEvent)
    }

    private companion object {
        private const val MAKE_APPOINTMENT = "make appointment"
    }
}
