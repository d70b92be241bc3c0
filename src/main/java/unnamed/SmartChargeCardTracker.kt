/*
 * Reports one tracked event with the programs category and the smart charge card action each time
 * execute runs.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class SmartChargeCardTracker(private val analyticsRepository: EventTracker) {
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf<String, Any?>(
                    "event_category" to "programs",
                    "event_action" to "smart charge card"
                )
            )
        )
    }

    companion object
}
