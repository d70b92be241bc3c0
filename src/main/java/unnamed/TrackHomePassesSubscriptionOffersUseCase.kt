package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/**
 * Tracks that the user opens the subscription offers from the home (charge pass home, "manage my pass" category).
 */
class TrackHomePassesSubscriptionOffersUseCase(private val analyticsRepository: AnalyticsRepository) {
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf(
                    "event_category" to AnalyticsCategories.MANAGE_MY_PASS.stringValue,
                    "event_action" to "Subscription offers"
                )
            )
        )
    }
}
