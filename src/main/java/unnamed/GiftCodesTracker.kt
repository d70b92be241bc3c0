/*
 * Sends one track event that records the gift codes action under the manage-my-pass category. Each
 * execute call builds a new event and passes it to the injected tracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class GiftCodesTracker(private val analyticsRepository: EventTracker) {

    fun execute() {

        val event = AnalyticsEvent(
            EventType.TRACK_EVENT,
            mutableMapOf(
                "event_category" to AnalyticsCategories.MANAGE_MY_PASS.stringValue,
                "event_action" to GIFT_CODES_EVENT
            )
        )
        analyticsRepository.trackEvent(event)
    }

    companion object {
        const val GIFT_CODES_EVENT = "Gift codes"
    }
}
