/*
 * Builds and sends one analytics track event each time execute runs, with event_action "associate"
 * and the ACTIVATE_CHARGE_PASS category string as event_category, keeping no state between calls.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ChargePassActivationTracker2(private val analyticsRepository: AnalyticsRepository) {

    fun execute() {
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT, map = mutableMapOf(
                "event_action" to "associate",
                "event_category" to AnalyticsCategories.ACTIVATE_CHARGE_PASS.stringValue,
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }

    companion object
}
