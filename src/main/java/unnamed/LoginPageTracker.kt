/*
 * Sends one login-page analytics event to the injected EventTracker each time execute runs.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType
import com.pelderio.analytics.domain.AnalyticsCategory

class LoginPageTracker(private val analyticsRepository: EventTracker) {
    fun execute() {
        // The event is a track-type event whose category comes from AnalyticsCategory.LOGIN_PAGE
        // and whose action is always "Signed in".
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf<String, Any?>(
                "event_category" to AnalyticsCategory.LOGIN_PAGE.stringValue,
                "event_action" to SIGNED_IN
            )
        )
        analyticsRepository.trackEvent(event)
    }

    companion object {
        private const val SIGNED_IN = "Signed in"
    }
}
