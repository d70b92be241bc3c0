/*
 * Each execute call sends one screen-view analytics event. It uses "charge history" as both the
 * top page category and the screen name.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class ChargeHistoryScreenTracker(private val analyticsRepository: EventTracker) {
    fun execute() {
        AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf<String, Any?>(
                "page_top_category" to "charge history",
                "screen_name" to "charge history"
                )
        ).let(analyticsRepository::trackEvent)
    }
    companion object
}
