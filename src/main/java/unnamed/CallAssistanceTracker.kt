/*
 * Each execute call builds and sends one track event to the repository, with the vehicle-condition
 * category and the fixed action "call assistance". No state is kept between calls.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class CallAssistanceTracker(private val repository: AnalyticsRepository) {
    fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf<String, Any?>(
                "event_category" to AnalyticsCategories.VEHICLE_CONDITION_EVENT.stringValue,
                "event_action" to "call assistance"
            )
        )
        repository.trackEvent(event)
    }

    companion object
}
