/*
 * Sends one screen-view analytics event for the manage charge pass screen each time execute is
 * called, tagged with the charge pass top category, through the injected EventTracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ChargePassScreenTracker(
    private val analyticsRepository: EventTracker
) {
    fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "page_top_category" to AnalyticsCategories.CHARGE_PASS.stringValue,
                "screen_name" to "manage charge pass"
            )
        )
        analyticsRepository.trackEvent(event)
    }

    companion object
}
