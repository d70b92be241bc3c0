package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/**
 * Tracks that the user opens the charge pass FAQ from the home (charge pass home, "manage my pass" category).
 */
class TrackHomePassesSeeFAQUseCase(private val analyticsRepository: AnalyticsRepository) {
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf(
                    "event_category" to AnalyticsCategories.MANAGE_MY_PASS.stringValue,
                    "event_action" to "FAQ"
                )
            )
        )
    }
}
