/*
 * Reports a screen-view analytics event for one step of the charge pass activation flow, passing
 * it straight to the injected repository on each call.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.zepass.domain.models.ActivateChargePassScreenStep

class ActivateChargePassTracker(private val analyticsRepository: AnalyticsRepository) {

    fun execute(activateChargePassScreenStep: ActivateChargePassScreenStep) {
        // Attributes pair the charge pass top category with the step's string value as the screen
        // name.
        val map: MutableMap<String, Any?> = mutableMapOf(
            "page_top_category" to AnalyticsCategories.CHARGE_PASS.stringValue,
            "screen_name" to activateChargePassScreenStep.stringValue
        )
        val event = AnalyticsEvent(EventType.SCREEN_VIEW, map)
        analyticsRepository.trackEvent(event)
    }
}
