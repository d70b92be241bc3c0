/*
 * Builds one track-type analytics event with category "charge now" and action "yes", and hands it
 * to the injected repository on each execute call.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class AnalyticsTracker5(private val analyticsRepository: AnalyticsRepository) {
    fun execute() {
        val trackedEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                "event_category" to "charge now",
                "event_action" to "yes",
            )
        )

        analyticsRepository.trackEvent(trackedEvent)


    }

    companion object
}
