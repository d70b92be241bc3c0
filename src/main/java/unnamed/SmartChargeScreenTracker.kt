/*
 * Each execute call builds a new screen-view event with fixed values for the page-category and
 * screen-name keys and passes it to the tracker. No state is kept between calls.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class SmartChargeScreenTracker(private val analyticsRepository: EventTracker) {

    companion object {
        private const val ANALYTICS_PAGE_CATEGORY_KEY = "page_top_category"
        private const val ANALYTICS_SCREEN_NAME_KEY = "screen_name"
    }

    fun execute() {
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf<String, Any?>(
                ANALYTICS_PAGE_CATEGORY_KEY to "EV program",
                ANALYTICS_SCREEN_NAME_KEY to "program smart charge"
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }
}
