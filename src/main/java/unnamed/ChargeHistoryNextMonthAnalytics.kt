/*
 * Each call sends one track event to the given tracker. It uses the category and month-selection
 * action shared with ChargeHistoryAnalytics, and the fixed label "Next".
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

/** Tracks the charge history's "next month" tap, as ChargeHistoryAnalytics tracks "previous". */
class ChargeHistoryNextMonthAnalytics(private val analyticsRepository: EventTracker) {
    /**
     * A new map is built on every call, so no event data carries over between taps.
     */
    fun execute() {
        analyticsRepository.trackEvent(
            analyticsEvent = AnalyticsEvent2(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf<String, Any?>(
                    "event_category" to ChargeHistoryAnalytics.CATEGORY_CHARGE_HISTORY,
                    "event_action" to ChargeHistoryAnalytics.CATEGORY_ACTION_SELECT_MONTH,
                    "event_label" to "Next"
                )
            )
        )
    }
}
