/*
 * Sends one fixed screen-view analytics event on each execute call, tagging the car page category
 * and a constant screen name through the injected tracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ScreenViewUseCase(
    private val analyticsRepository: EventTracker
) : TrackedAction() {

    override fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "screen_name" to "ivc  | data | step_1",
                "page_top_category" to AnalyticsCategories.CAR_PAGE.stringValue,
            )
        )
        analyticsRepository.trackEvent(event)
    }

    companion object {
    }
}
