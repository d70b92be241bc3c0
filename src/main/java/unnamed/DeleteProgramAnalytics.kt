/*
 * Each execute call builds a new tracking event with category "delete program" and action "delete"
 * and passes it to the analytics repository. The map is declared with nullable values.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class DeleteProgramAnalytics(private val analyticsRepository: AnalyticsRepository) {

    fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf<String, Any?>(
                "event_category" to DELETE_PROGRAM_EVENT_CATEGORY,
                "event_action" to DELETE_PROGRAM_EVENT_ACTION,
            ),
        )
        analyticsRepository.trackEvent(event)
    }

    companion object {
        const val DELETE_PROGRAM_EVENT_CATEGORY = "delete program"
        const val DELETE_PROGRAM_EVENT_ACTION = "delete"
    }
}
