/*
 * Records one screen-view analytics event for the error privacy screen on each execute call,
 * sending a fixed screen name and the car-page top category to the injected EventTracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ErrorPrivacyScreenTracker(private val analyticsRepository: EventTracker) :
    TrackedAction() {

    override fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "screen_name" to "ivc | error | privacy",
                    "page_top_category" to AnalyticsCategories.CAR_PAGE.stringValue
                )
            )
        )
    }

    companion object
}
