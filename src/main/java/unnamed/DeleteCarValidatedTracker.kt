/*
 * Sends one fixed track event, car deletion validated under the car-data category, to the injected
 * EventTracker on each execute call.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class DeleteCarValidatedTracker constructor(
    private val analyticsRepository: EventTracker
) {
    companion object {
        private const val EVENT_ACTION = "event_action"
        private const val PAGE_TOP_CATEGORY = "page_top_category"
    }

    fun execute(){
        // No input is read, so every call produces identical event content.
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                EVENT_ACTION to "Delete a car validated",
                PAGE_TOP_CATEGORY to AnalyticsCategories.CAR_DATA.stringValue
            )
        )

        analyticsRepository.trackEvent(event)
    }

}
