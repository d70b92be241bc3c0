/*
 * Reports a screen-view analytics event for one step of the charge pass order flow, tagged with
 * the charge pass top category and with the step's string value as the screen name.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.zepass.domain.models.OrderChargePassScreenStep

class ChargePassScreenTracker3(
    private val analyticsRepository: AnalyticsRepository,
) {

    fun execute(orderChargePassScreenStep: OrderChargePassScreenStep) {
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "page_top_category" to AnalyticsCategories.CHARGE_PASS.stringValue,
                "screen_name" to orderChargePassScreenStep.stringValue
            )
        )

        analyticsRepository.trackEvent(analyticsEvent)
    }
}
