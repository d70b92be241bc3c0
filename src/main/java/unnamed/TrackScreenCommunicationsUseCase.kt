/*
 * Sends a fixed screen view under the my-profile category with the screen name "communications".
 * It is built as an AnalyticsEvent2 whose map is typed String to Any?. Each call sends a new event
 * and nothing is stored.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/** Screen view of the communication preferences (CommunicationsViewModel.trackScreenCommunications). */
class TrackScreenCommunicationsUseCase(private val analyticsRepository: EventTracker) {
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent2(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf<String, Any?>(
                    "page_top_category" to AnalyticsCategories.MY_PROFILE_SCREEN.stringValue,
                    "screen_name" to "communications"
                )
            )
        )
    }
}
