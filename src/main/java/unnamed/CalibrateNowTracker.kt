/*
 * Each execute call sends one analytics track event to the injected tracker. The event has the
 * unlock category and the action "calibrate now".
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class CalibrateNowTracker(private val repository: EventTracker) {
    fun execute() {
        AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf<String, Any?>(
                "event_category" to AnalyticsCategories.UNLOCK.stringValue,
                "event_action" to "calibrate now"
                )
        ).let(repository::trackEvent)
    }
    companion object
}
