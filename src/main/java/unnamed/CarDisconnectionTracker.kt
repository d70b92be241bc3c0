/*
 * Builds one fixed analytics track event for confirming a car disconnection in activation-code
 * pairing, then sends it through the injected repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class CarDisconnectionTracker(
    private val analyticsRepository: AnalyticsRepository
) {
    fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                "event_category" to "Pairing activation code",
                "event_action" to "Car disconnection",
                "event_label" to "Confirm"
            )
        )
        // Each call sends a fresh event, so repeated calls are all tracked.
        analyticsRepository.trackEvent(event)
    }

    companion object
}
