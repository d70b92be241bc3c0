/*
 * Each call to execute builds a fresh screen-view event for step four of the connection flow, with
 * the car-page top category, and passes it to the injected EventTracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ScreenViewTracker8(private val analyticsRepository: EventTracker) :
    TrackedAction() {
    override fun execute() {
        val event = AnalyticsEvent2(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "screen_name" to "ivc | connection | step_4",
                "page_top_category" to AnalyticsCategories.CAR_PAGE.stringValue
            )
        )
        analyticsRepository.trackEvent(event)
    }

    companion object
}
