/*
 * Sends one track event with category "programs cancel" and action "cancel" to the analytics
 * repository each time execute is called.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class ProgramCancelTracker2(private val analyticsRepository: AnalyticsRepository) {

    fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf<String, Any?>(
                "event_category" to "programs cancel",
                "event_action" to "cancel"
            )
        )

        analyticsRepository.trackEvent(event)
    }

    companion object
}
