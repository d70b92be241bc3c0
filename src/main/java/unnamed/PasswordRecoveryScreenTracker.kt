/*
 * Reports a screen-view analytics event for the password recovery screen, filed under the home top
 * category, on each execute call.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType
import com.pelderio.analytics.domain.AnalyticsCategory

class PasswordRecoveryScreenTracker(
    private val analyticsRepository: EventTracker
) {
    fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf<String, Any?>(
                "screen_name" to AnalyticsCategory.PASSWORD_RECOVERY.stringValue,
                "page_top_category" to "home"
            )
        )
        // Sends the event to the injected tracker and returns nothing.
        analyticsRepository.trackEvent(event)
    }
}
