/*
 * Records a screen-view analytics event for the charge pass history screen each time execute is
 * called.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ChargePassHistoryAnalytics(private val analyticsRepository: AnalyticsRepository) {

    companion object {
        /**
         * Sent as the screen_name value, so changing it changes how this screen appears in the
         * analytics data.
         */
        private const val CHARGE_PASS_HISTORY_SCREEN = "charge pass history"
    }

    fun execute() {
        // The event carries only the charge-pass top category and the screen name.
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "page_top_category" to AnalyticsCategories.CHARGE_PASS.stringValue,
                "screen_name" to CHARGE_PASS_HISTORY_SCREEN
            )
        )

        analyticsRepository.trackEvent(
            analyticsEvent
        )
    }
}
