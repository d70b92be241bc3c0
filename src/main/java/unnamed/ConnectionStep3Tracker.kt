/*
 * Sends one screen-view analytics event per execute call. The screen name comes from the fixed
 * constant and the top category from CAR_PAGE, in a map built afresh each time.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ConnectionStep3Tracker(private val analyticsRepository: EventTracker) :
    TrackedAction() {

    override fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                EventType.SCREEN_VIEW,
                mutableMapOf(
                    "screen_name" to eventName,
                    "page_top_category" to AnalyticsCategories.CAR_PAGE.stringValue
                )
            )
        )
    }

    companion object {
        private const val eventName = "ivc | connection | step_3"
    }
}
