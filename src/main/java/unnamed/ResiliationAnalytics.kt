/*
 * Sends a track event recording a resiliation action in the charge pass category each time execute
 * is called.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ResiliationAnalytics(private val analyticsRepository: AnalyticsRepository) {

    companion object {
        private const val RESILIATION_ACTION = "resiliation"
    }

    fun execute() {
        // Unlike the screen-view events, this uses the event_category and event_action keys.
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                "event_category" to AnalyticsCategories.MOBILIZE_CHARGE_PASS.stringValue,
                "event_action" to RESILIATION_ACTION
            )
        )

        analyticsRepository.trackEvent(
            analyticsEvent
        )
    }
}
