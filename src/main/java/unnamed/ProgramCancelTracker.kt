/*
 * Sends one track event with category "your program" and action "cancel" per execute call. The
 * category text differs from ProgramConfirmTracker's "programs".
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class ProgramCancelTracker(private val analyticsRepository: AnalyticsRepository) {

    fun execute() {
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT, map = mutableMapOf<String, Any?>(
                "event_category" to "your program",
                "event_action" to "cancel"
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }

    companion object
}
