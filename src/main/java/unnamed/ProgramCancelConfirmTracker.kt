package unnamed

import com.pelderio.analytics.core.domain.EventType

/** Confirm in the popup that drops unsaved program changes (ProgramCancelTracker2 is its cancel). */
class ProgramCancelConfirmTracker(
    private val analyticsRepository: EventTracker,
) {

    fun execute() {
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf<String, Any?>(
                "event_category" to "programs cancel",
                "event_action" to "confirm"
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }
}
