/*
 * Sends one analytics track event for a new charge pass activation to the injected EventTracker,
 * with its category, action and label taken from fixed strings.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import javax.inject.Inject

class ChargePassTracker @Inject constructor(
    private val analyticsRepository: EventTracker
) {
    /**
     * Each call builds a fresh map and calls trackEvent once, so calling this twice records two
     * events.
     */
    fun execute() {
        analyticsRepository.trackEvent(AnalyticsEvent(
            EventType.TRACK_EVENT,
            mutableMapOf<String, Any?>(
                Pair(EVENT_CATEGORY, AnalyticsCategories.CHARGE_PASS.stringValue),
                Pair(EVENT_ACTION, EVENT_ACTION_ACTIVATION),
                Pair(EVENT_LABEL, EVENT_LABEL_NEW_PASS)
            )
        ))
    }

    companion object {
        private const val EVENT_CATEGORY = "event_category"
        private const val EVENT_ACTION = "event_action"
        private const val EVENT_LABEL = "event_label"
        private const val EVENT_ACTION_ACTIVATION = "Activation"
        private const val EVENT_LABEL_NEW_PASS = "New pass"
    }
}
