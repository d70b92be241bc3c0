/*
 * Sends one track event, with category "programs" and action "hvac card", to the injected
 * EventTracker on each execute call.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

/**
 * A plain class, not a TrackedAction subclass, so execute here overrides nothing.
 */
class ProgramsHvacCardTracker(private val analyticsRepository: EventTracker) {

    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf<String, Any?>(
                    "event_category" to "programs",
                    "event_action" to "hvac card"
                )
            )
        )
    }

    companion object
}
