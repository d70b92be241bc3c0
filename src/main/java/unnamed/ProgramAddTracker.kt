/*
 * Each execute call builds one track event with category "programs" and action "add program" and
 * hands it to the event tracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

/** Tap on the button that adds the first program. */
class ProgramAddTracker(
    private val analyticsRepository: EventTracker,
) {

    fun execute() {
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf<String, Any?>(
                "event_category" to "programs",
                "event_action" to "add program"
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }
}
