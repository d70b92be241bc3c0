package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/**
 * use case that tracks the help screen called
 *
 * @param analyticsRepository the analyticsRepository
 */
class HelpScreenTracker (private val analyticsRepository: AnalyticsRepository) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Track the help screen called
     */

    fun execute() {
        // Reports the help screen as a screen view; the context data carries a fixed screen name
        // and the My Car top category.
        val event = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "screen_name" to "help | find my vin",
                "page_top_category" to AnalyticsCategories.MY_CAR.stringValue
            )
        )

        // Sends exactly one event per call.
        analyticsRepository.trackEvent(event)
    }
}
