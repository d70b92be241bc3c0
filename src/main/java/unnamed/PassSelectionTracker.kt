/*
 * Sends one analytics track event when a charge pass is selected. It uses the charge-pass
 * category, the "Subscription" action and the "Pass selection" label.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class PassSelectionTracker(private val analyticsRepository: EventTracker) {

    /**
     * Each call builds a fresh event and sends it, so repeated calls track repeated selections.
     */
    fun execute() {
        val event = AnalyticsEvent2(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                "event_category" to AnalyticsCategories.CHARGE_PASS.stringValue,
                "event_action" to ACTION,
                "event_label" to PASS_SELECTION
            )
        )
        analyticsRepository.trackEvent(event)
    }

    companion object {
        private const val PASS_SELECTION = "Pass selection"
        private const val ACTION = "Subscription"
    }
}
