/*
 * Sends one screen-view analytics event for the data step, with the car-page top category, each
 * time execute runs.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class IvcDataStepTracker(private val analyticsRepository: EventTracker) :
    TrackedAction() {

    override fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "screen_name" to "ivc  | data | step_2",
                    "page_top_category" to AnalyticsCategories.CAR_PAGE.stringValue
                )
            )
        )
    }

    companion object
}
