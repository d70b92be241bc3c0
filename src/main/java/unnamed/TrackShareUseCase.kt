package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.AnalyticsProvider
import com.pelderio.analytics.core.domain.EventType

/**
 * Tracks the sharing of the vehicle characteristics by e-mail (the share item of the
 * characteristics screen), under the car data category, like the radio code display.
 */
class TrackShareUseCase(private val analyticsRepository: AnalyticsRepository) {
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf(
                    "event_category" to AnalyticsCategories.CAR_DATA.stringValue,
                    "event_action" to EVENT_ACTION
                ),
                providers = listOf(AnalyticsProvider.FIREBASE_ANALYTICS)
            )
        )
    }

    companion object {
        const val EVENT_ACTION = "Share characteristics"
    }
}
