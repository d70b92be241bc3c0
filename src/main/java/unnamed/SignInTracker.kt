/*
 * Sends a single analytics track event that records a sign-in.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType
import com.pelderio.analytics.domain.AnalyticsCategory

class SignInTracker(private val analyticsRepository: AnalyticsRepository) {
    companion object
    fun execute() {
        // The event is tagged with the ID_CONNECT category and the fixed action "Sign in". Every
        // call to execute sends the same map to the repository again.
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf<String, Any?>(
                "event_category" to AnalyticsCategory.ID_CONNECT.stringValue,
                "event_action" to "Sign in"
            )
        )
        analyticsRepository.trackEvent(event)
    }
}
