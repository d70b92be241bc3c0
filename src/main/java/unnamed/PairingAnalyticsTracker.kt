/*
 * Sends one fixed analytics track event with a Later label for vehicle connection under the Ivc
 * pairing category.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class PairingAnalyticsTracker(
    private val analyticsRepository: EventTracker,
) : TrackedAction() {
    override fun execute() {
        // A new map is built on each execute call.
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf<String, Any?>(
                "event_category" to "Ivc pairing",
                "event_action" to "Vehicle connection",
                "event_label" to "Later"
            )
        )
        analyticsRepository.trackEvent(event)
    }
}
