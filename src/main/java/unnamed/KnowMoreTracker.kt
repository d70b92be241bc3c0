/*
 * Each execute sends one fixed track event, category programs and action know more about, through
 * the injected EventTracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class KnowMoreTracker constructor(
        private val analyticsRepository: EventTracker
) {
    companion object {
        private const val EVENT_CATEGORY = "event_category"
        private const val EVENT_ACTION = "event_action"
    }

    fun execute(){
        val event = AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf<String, Any?>(
                        EVENT_CATEGORY to "programs",
                        EVENT_ACTION to "know more about"
                )
        )

        analyticsRepository.trackEvent(event)
    }

}
