/*
 * Sends one fixed tracking event to the injected tracker each time execute runs, recording that
 * the user stepped back to the previous month in the charge history.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class ChargeHistoryAnalytics(private val analyticsRepository: EventTracker) {
    companion object {
        const val CATEGORY_CHARGE_HISTORY = "Charge history"
        const val CATEGORY_ACTION_SELECT_MONTH = "Select month"
        const val CATEGORY_LABEL_PREVIOUS = "Previous"
    }

    fun execute() {
        analyticsRepository.trackEvent(
                analyticsEvent = AnalyticsEvent2(
                        eventType = EventType.TRACK_EVENT,
                        map = mutableMapOf<String, Any?>().apply {
                            // The three keys carry category, action and label, and every call
                            // sends the same constant values.
                            put("event_category", CATEGORY_CHARGE_HISTORY)
                            put("event_action", CATEGORY_ACTION_SELECT_MONTH)
                            put("event_label", CATEGORY_LABEL_PREVIOUS)
                        }
                )
        )
    }

}
