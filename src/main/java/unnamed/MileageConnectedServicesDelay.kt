package unnamed

import com.pelderio.analytics.core.domain.EventType

/**
 * Tracks the pop-in telling that the connected services are still being activated after the
 * mileage pairing (their activation takes a while).
 */
class MileageConnectedServicesDelay(
    private val eventTracker: EventTracker
) : TrackedAction() {

    override fun execute() {
        eventTracker.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf(
                    "event_category" to "Ivc pairing",
                    "event_action" to "Mileage",
                    "event_label" to "Connected services in activation"
                )
            )
        )
    }
}
