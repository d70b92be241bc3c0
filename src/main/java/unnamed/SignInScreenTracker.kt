/*
 * Sends a screen-view event for the sign-in page. Its properties give the sign-in category's
 * string value as screen_name and "home" as page_top_category, wrapped in an AnalyticsEvent for
 * the injected tracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType
import com.pelderio.analytics.domain.AnalyticsCategory

/**
 * Trigger EventType.SCREEN_VIEW - Sign In Screen Viewed
 */
class SignInScreenTracker(private val analyticsRepository: EventTracker) {

    fun execute() {
        val eventType = EventType.SCREEN_VIEW

        val properties = mutableMapOf<String, Any?>(
            KEY_SCREEN_NAME to AnalyticsCategory.SIGN_IN_PAGE.stringValue,
            PAGE_TOP_CATEGORY to "home"
        )
        val event = AnalyticsEvent(eventType,properties)
        analyticsRepository.trackEvent(event)
    }

    companion object {
        private const val KEY_SCREEN_NAME = "screen_name"
        private const val PAGE_TOP_CATEGORY = "page_top_category"
    }
}
