/*
 * Sends one track-event analytics event in the activate-charge-pass category with the fixed action
 * "not associate", built as a mutable key-value map and handed to the event tracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ChargePassTrackingUseCase(
    private val analyticsRepository: EventTracker
) {
    fun execute() {
        val event = AnalyticsEvent(
            EventType.TRACK_EVENT,
            mutableMapOf(
                "event_action" to "not associate",
                "event_category" to AnalyticsCategories.ACTIVATE_CHARGE_PASS.stringValue,
            )
        )
        analyticsRepository.trackEvent(event)
    }

    companion object ChargePassUseCaseCompanion
}
