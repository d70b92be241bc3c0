/*
 * Records a dealer-call tracking event: execute builds an analytics event with the
 * dealer-interaction category and a fixed action label, then hands it to the injected
 * EventTracker. Each call sends exactly one event.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import javax.inject.Inject

class DealerCallAnalytics @Inject constructor(
    private val analyticsRepository: EventTracker
) {
    fun execute() {

        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                EVENT_CATEGORY to AnalyticsCategories.DEALER_INTERACTION.stringValue,
                EVENT_ACTION to ACTION_DEALER_CALL
            )
        )

        analyticsRepository.trackEvent(event)
    }

    companion object {
        private const val EVENT_CATEGORY = "event_category"
        private const val EVENT_ACTION = "event_action"
        private const val ACTION_DEALER_CALL = "Call a dealer"
    }
}
