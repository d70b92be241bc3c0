package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/**
 * Tracks the passes list's "order a new pass" tap, as ZePassTracker tracks its activation tap.
 */
class TrackOrderNewPassUseCase(private val analyticsRepository: AnalyticsRepository) {
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf(
                    "event_category" to AnalyticsCategories.MANAGE_ZE_PASS.stringValue,
                    "event_action" to "Order ze pass"
                )
            )
        )
    }
}
