/*
 * Sends one screen-view analytics event, tagged with a fixed screen name and the ZE_PASS top
 * category, each time execute is called.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ManageChargePassTracker(private val analyticsRepository: EventTracker) {
    fun execute() {
        // The map is built fresh on every call, so each event gets its own mutable map.
        analyticsRepository.trackEvent(AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf<String, Any?>(
                    SCREEN_NAME_KEY to SCREEN_NAME,
                    PAGE_TOP_CATEGORY_KEY to AnalyticsCategories.ZE_PASS.stringValue
                )
            )
        )
    }

    companion object {
        private const val SCREEN_NAME_KEY = "screen_name"
        private const val PAGE_TOP_CATEGORY_KEY = "page_top_category"
        private const val SCREEN_NAME = "manage charge pass | delete"
    }
}
