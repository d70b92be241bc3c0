/*
 * Sends one analytics event recording a "no" answer in the "charge now" category through the
 * injected repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class ChargeNowNoEventTracker (private val analyticsRepository: AnalyticsRepository) {

    fun execute() {
        // Each call builds a new map, so repeated calls each send a separate event with the same
        // two entries.
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                KEY_EVENT_CATEGORY to "charge now",
                KEY_EVENT_ACTION to "no"
            )
        )
        analyticsRepository.trackEvent(event)
    }

    companion object {
        private const val KEY_EVENT_CATEGORY = "event_category"
        private const val KEY_EVENT_ACTION = "event_action"
    }
}
