package unnamed

import com.pelderio.analytics.core.domain.EventType

/**
 * Builds a new parameter map on every call, so events never share one map.
 */
class ProgramsHvacCardTracker(private val analyticsRepository: EventTracker) {

    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                type = EventType.TRACK_EVENT,
                parameters = mutableMapOf(
                    "event_category" to "programs",
                    "event_action" to "hvac card"
                )
            )
        )
    }

    companion object
}
