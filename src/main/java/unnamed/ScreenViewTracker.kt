/*
 * Sends one fixed screen-view analytics event carrying a top-category and screen-name pair. Each
 * execute call tracks the event again, and no state is kept between calls.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class ScreenViewTracker(private val analyticsRepository: EventTracker) {

    companion object

    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent2(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "page_top_category" to "EV program",
                    "screen_name" to "program creation"
                )
            )
        )

    }
}
