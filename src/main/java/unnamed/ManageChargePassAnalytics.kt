/*
 * Sends one track event to the event tracker each time execute runs. The event's category is the
 * profile analytics category, and its action is the fixed charge pass text.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ManageChargePassAnalytics constructor(
    private val analyticsRepository: EventTracker
) {
    fun execute() {
        val event = AnalyticsEvent2(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf<String, Any?>(
                KEY_EVENT_CATEGORY to AnalyticsCategories.MY_PROFILE.stringValue,
                KEY_EVENT_ACTION to VALUE_EVENT_ACTION_CHARGE_PASS_REDIRECTION
            )
        )
        analyticsRepository.trackEvent(event)
    }

    companion object {
        private const val KEY_EVENT_CATEGORY = "event_category"
        private const val KEY_EVENT_ACTION = "event_action"
        /**
         * This text goes out unchanged as the event_action value, so editing it changes what
         * analytics records.
         */
        private const val VALUE_EVENT_ACTION_CHARGE_PASS_REDIRECTION = "Manage charge pass"
    }
}
