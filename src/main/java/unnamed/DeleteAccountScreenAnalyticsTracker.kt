/*
 * Reports a screen view for the delete-account screen, tagged with the my-profile top category,
 * each time execute is called.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class DeleteAccountScreenAnalyticsTracker(
    private val analyticsRepository: EventTracker
) {
    fun execute() {
        val analyticsEvent = AnalyticsEvent2(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "screen_name" to "delete my account",
                "page_top_category" to AnalyticsCategories.MY_PROFILE.stringValue
            )
        )

        // Nothing is deduplicated, so each call sends one event.
        analyticsRepository.trackEvent(analyticsEvent)
    }

    companion object
}
