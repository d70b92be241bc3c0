/*
 * Sends one fixed analytics track event for a request for assistance with charging issues. Each
 * call to execute builds a new parameter map from a category enum value and two literal strings
 * and hands the event to the injected tracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.AnalyticsProvider
import com.pelderio.analytics.core.domain.EventType

class ChargingAssistanceAnalytics(private val analyticsRepository: EventTracker) {

    fun execute() {
        val eventType = EventType.TRACK_EVENT
        val paramsMap: MutableMap<String, Any?> = mutableMapOf()
        with(paramsMap) {
            put("event_category", AnalyticsCategories.CONTACT_RENAULT.stringValue)
            put("event_action", "Request assistance")
            put("event_label", "Charging issues")
        }
        // Passes Firebase Analytics as the only provider for this event, whereas the
        // favorite-dealer event below passes no providers argument.
        val analyticsEvent = AnalyticsEvent(
            eventType = eventType,
            map = paramsMap,
            providers = listOf(AnalyticsProvider.FIREBASE_ANALYTICS),
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }

    companion object

}
