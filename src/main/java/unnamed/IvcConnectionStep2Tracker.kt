/*
 * Sends one screen view event each time execute runs, tagged with the ivc connection step 2 screen
 * name and the car page category. execute overrides the action declared by TrackedAction.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class IvcConnectionStep2Tracker(
    private val analyticsRepository: AnalyticsRepository
) : TrackedAction() {
    override fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "screen_name" to "ivc | connection | step_2",
                    "page_top_category" to AnalyticsCategories.CAR_PAGE.stringValue
                )
            )
        )
    }

    companion object
}
