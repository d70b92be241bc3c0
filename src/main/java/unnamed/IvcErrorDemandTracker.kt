/*
 * Tracked action that reports a screen view for the ivc error demand screen under the car page
 * category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class IvcErrorDemandTracker(private val analyticsRepository: AnalyticsRepository) : TrackedAction() {
    /**
     * Takes no input, so each call emits an identical screen view event.
     */
    override fun execute() {
        val params =
            mutableMapOf<String, Any?>(
                "screen_name" to "ivc | error | demand",
                "page_top_category" to
                        AnalyticsCategories.CAR_PAGE.stringValue,
            )
        // The parameter map is passed by position here, as the event's second argument.
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                params,
            ),
        )
    }
}
