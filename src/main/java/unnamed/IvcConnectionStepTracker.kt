/*
 * Sends a single screen-view analytics event on each execute call, naming the first step of the
 * ivc connection screen and tagging it with the car page category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class IvcConnectionStepTracker(
    private val analyticsRepository: AnalyticsRepository,
) : TrackedAction() {

    override fun execute() {
        AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "screen_name" to "ivc | connection | step_1",
                "page_top_category" to AnalyticsCategories.CAR_PAGE.stringValue,
            ),
        ).run(analyticsRepository::trackEvent)
    }

    companion object
}
