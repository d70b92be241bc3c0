/*
 * Records the add credit card screen of the charge pass order flow as a screen-view analytics
 * event, building the name and category map afresh on every execute call.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class OrderChargePassScreenTracker(private val analyticsRepository: AnalyticsRepository) {

    fun execute() {

        val orderChargePassData = mutableMapOf<String, Any?>(
            "screen_name" to "order charge pass | add credit card | need",
            "page_top_category" to AnalyticsCategories.CHARGE_PASS.stringValue,
        )

        val event = AnalyticsEvent(
            EventType.SCREEN_VIEW,
            map = orderChargePassData,
        )

        analyticsRepository.trackEvent(event)
    }

    companion object
}
