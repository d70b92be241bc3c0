/*
 * Sends one analytics track event for virtual key activation through the repository on every
 * execute call.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ActivateVirtualKeyTracker(
    private val repository: AnalyticsRepository,
) {
    fun execute() {
        repository.trackEvent(
            AnalyticsEvent(
                EventType.TRACK_EVENT,
                mutableMapOf(
                    EVENT_CATEGORY to AnalyticsCategories.ACTIVATE_VIRTUAL_KEY.stringValue,
                    EVENT_ACTION to "activate",
                ),
            ),
        )
    }

    companion object {
        /**
         * Keys of the event parameter map; the action value is always the literal activate.
         */
        private const val EVENT_CATEGORY = "event_category"
        private const val EVENT_ACTION = "event_action"
    }
}
