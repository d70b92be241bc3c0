/*
 * Analytics action for the vehicle connection step. When executed, it sends a single TRACK_EVENT
 * to the analytics repository, with fixed category, action and label strings.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

/**
 * Tracks the vehicle connection step of the IVC pairing
 */
class VehicleConnectionTracker(
    private val analyticsRepository: AnalyticsRepository
) : TrackedAction() {

    companion object {}
    /**
     * Sends the connect tracking event
     */
    override fun execute() {
        // A new mutable map is built on every call, so events never share one map instance.
        analyticsRepository
            .trackEvent(
                analyticsEvent = AnalyticsEvent(
                    eventType = EventType.TRACK_EVENT,
                    map = mutableMapOf(
                        "event_category" to "Ivc pairing",
                        "event_action" to "Vehicle connection",
                        "event_label" to "Connect"
                    )
                )
            )
    }
}
