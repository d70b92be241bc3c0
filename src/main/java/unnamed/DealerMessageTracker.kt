/*
 * Records a screen-view analytics event for the dealer message screen under the help category, and
 * each call to execute sends a new event through the analytics repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class DealerMessageTracker(
    private val analyticsRepository: AnalyticsRepository,
) {

    companion object {

        /**
         * This text is sent as the screen_name value of every event.
         */
        private const val DEALER_MESSAGES_SCREEN_NAME = "dealer message"
    }

    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "screen_name" to DEALER_MESSAGES_SCREEN_NAME,
                    "page_top_category" to AnalyticsCategories.HELP.stringValue,
                )
            )
        )
    }
}
