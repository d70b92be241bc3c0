/*
 * Builds one fixed track event for activating a ZE pass and hands it to the injected repository on
 * each execute() call.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ZePassTracker(private val analyticsRepository: AnalyticsRepository) {

    fun execute() {
        val props = mutableMapOf<String, Any?>()
        props[EVENT_CATEGORY] = AnalyticsCategories.MANAGE_ZE_PASS.stringValue
        props[EVENT_ACTION] = ACTIVATE_ZE_PASS

        // No providers argument is given, so AnalyticsEvent's default decides where the event is
        // sent.
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT, map = props
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }

    companion object {
        private const val EVENT_CATEGORY = "event_category"
        private const val EVENT_ACTION = "event_action"
        private const val ACTIVATE_ZE_PASS = "Activate ze pass"
    }
}
