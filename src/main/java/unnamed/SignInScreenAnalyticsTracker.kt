/*
 * Sends a screen-view event for the sign-in screen, taking the screen name from the ID-connect
 * sign-in category and fixing the top category to home.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType
import com.pelderio.analytics.domain.AnalyticsCategory

class SignInScreenAnalyticsTracker(
    private val analyticsRepository: EventTracker
) {
    fun execute() {
        val analyticsEvent = AnalyticsEvent2(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf<String, Any?>(
                "screen_name" to AnalyticsCategory.ID_CONNECT_SIGN_IN.stringValue,
                "page_top_category" to "home",
            )
        )

        // One event is sent per execute call.
        analyticsRepository.trackEvent(analyticsEvent)
    }

    companion object
}
