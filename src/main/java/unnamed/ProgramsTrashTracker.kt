/*
 * Each execute call sends one track event with the literal category "programs" and action "trash"
 * to the analytics repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class ProgramsTrashTracker(private val analyticsRepository: AnalyticsRepository) {

    fun execute() {

        val analyticEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf<String, Any?>(
                "event_category" to "programs",
                "event_action" to "trash"
            ),
        )
        analyticsRepository.trackEvent(analyticEvent)
    }
}
