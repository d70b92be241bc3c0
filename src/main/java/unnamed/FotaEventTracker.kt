/*
 * Each call to execute sends one track event to analytics with the OTS category and the fota
 * action.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class FotaEventTracker(private val analyticsRepository: AnalyticsRepository) {
    fun execute() {
        // No parameter depends on input, so every call reports the same event.
        val params = mutableMapOf<String, Any?>(
            "event_category" to
                    AnalyticsCategories.OTS.stringValue,
            "event_action" to
                    "fota",
        )
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = params,
            ),
        )
    }
}
