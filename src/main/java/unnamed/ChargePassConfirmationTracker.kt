/*
 * Builds one screen-view analytics event for the charge pass subscription confirmation screen,
 * tags it with the charge pass top category, and hands it to the injected tracker on each execute
 * call.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ChargePassConfirmationTracker(
    private val analyticsRepository: EventTracker,
) {

    fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "screen_name" to "charge pass | sub | confirmation",
                "page_top_category" to AnalyticsCategories.CHARGE_PASS.stringValue,
            ),
        )
        analyticsRepository.trackEvent(event)
    }

    companion object
}
