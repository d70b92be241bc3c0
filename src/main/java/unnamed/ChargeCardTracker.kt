/*
 * Sends one fixed analytics track event with category "programs" and action "charge card" on each
 * execute call; it takes no input and sets no label.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class ChargeCardTracker(
    private val analyticsRepository: EventTracker,
) {

    fun execute() {
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf<String, Any?>(
                "event_category" to "programs",
                "event_action" to "charge card"
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }

    companion object
}
