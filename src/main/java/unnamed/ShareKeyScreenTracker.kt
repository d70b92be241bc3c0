/*
 * Sends one screen-view analytics event for the share-a-key screen through the injected tracker,
 * tagged with the DK top category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ShareKeyScreenTracker(private val analyticsRepository: EventTracker) {
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    PAGE_TOP_CATEGORY to AnalyticsCategories.DK.stringValue,
                    SCREEN_NAME to "share a key"
                )
            )
        )
    }

    /**
     * Keys of the event payload map, private to this tracker.
     */
    companion object {
        private const val PAGE_TOP_CATEGORY = "page_top_category"
        private const val SCREEN_NAME = "screen_name"
    }
}
