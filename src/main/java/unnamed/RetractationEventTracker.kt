/*
 * Sends one track event each time execute is called, with the charge pass category and the
 * "retractation" action. The event map is built fresh on every call, so no state carries between
 * calls.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class RetractationEventTracker(
    private val analyticsRepository: AnalyticsRepository
) {

    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf(
                    "event_category" to AnalyticsCategories.MOBILIZE_CHARGE_PASS.stringValue,
                    "event_action" to "retractation"
                )
            )
        )
    }

    companion object
}
