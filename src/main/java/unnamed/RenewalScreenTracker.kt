/*
 * Each execute call builds a new screen-view event named renewal under the my-car category and
 * tracks it once through the analytics repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class RenewalScreenTracker(
    private val analyticsRepository: AnalyticsRepository
) {
    fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "page_top_category" to AnalyticsCategories.MY_CAR.stringValue,
                "screen_name" to "renewal"
            )
        )
        analyticsRepository.trackEvent(event)
    }
}
