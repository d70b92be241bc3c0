/*
 * Records one analytics track event, category Car data and action Charge planner, through the
 * injected event tracker on each execute call.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class ChargePlannerTracker(
    private val repository: EventTracker,
) {

    fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                "event_category" to "Car data",
                "event_action" to "Charge planner"
            )
        )
        repository.trackEvent(analyticsEvent = event)
    }
}
