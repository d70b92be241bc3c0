/*
 * Holds two analytics use cases for the horn/lights page, and both send through an EventTracker
 * under the car data category. One sends a fixed screen view. The other sends a track event whose
 * action comes from the given HornLightEvent. Neither keeps state between calls.
 */
package unnamed

import com.accenture.myrenault.domain.tracking.HornLightEvent
import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/** Tracks the horn/lights page's screen view. */
class TrackHornLightScreenUseCase(private val analyticsRepository: EventTracker) {
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "page_top_category" to AnalyticsCategories.CAR_DATA.stringValue,
                    "screen_name" to "horn lights"
                )
            )
        )
    }
}

/** Tracks a horn or lights order sent from the horn/lights page. */
class TrackHornLightEventUseCase(private val analyticsRepository: EventTracker) {
    fun execute(hornLightEvent: HornLightEvent) {
        // Only the action and the category are sent, with no screen name or label, so eventAction
        // alone tells which order was made.
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf(
                    "event_action" to hornLightEvent.eventAction,
                    "page_top_category" to AnalyticsCategories.CAR_DATA.stringValue
                )
            )
        )
    }
}
