/*
 * Sends a track-event analytics entry with the "smart charge" category and the "ok" action through
 * the injected repository, one event per call.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType
import javax.inject.Inject

class SmartChargeOkTracker @Inject constructor(private val analyticsRepository: AnalyticsRepository) {
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf<String, Any?>(
                    EVENT_CATEGORY to "smart charge",
                    EVENT_ACTIONS to "ok"
                )
            )
        )
    }

    /**
     * Keys for the category and action labels in the event map; the action key's value is
     * singular.
     */
    companion object {
        private const val EVENT_CATEGORY = "event_category"
        private const val EVENT_ACTIONS = "event_action"
    }
}
