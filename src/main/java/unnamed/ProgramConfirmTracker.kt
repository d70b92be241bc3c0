/*
 * Sends one track event with category "programs" and action "confirm" per execute call, using
 * literal strings instead of an AnalyticsCategories constant.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class ProgramConfirmTracker(private val analyticsRepository: AnalyticsRepository) {

    fun execute() {
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT, map = mutableMapOf<String, Any?>(
                "event_category" to "programs",
                "event_action" to "confirm"
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }

    companion object
}
