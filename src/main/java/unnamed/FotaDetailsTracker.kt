/*
 * Sends one analytics track event to the injected EventTracker each time execute runs, with
 * category OTS, action fota and label details.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class FotaDetailsTracker(private val repository: EventTracker) {

    fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf<String, Any?>(
                "event_category" to AnalyticsCategories.OTS.stringValue,
                "event_action" to EVENT_ACTION_VALUE,
                "event_label" to EVENT_LABEL_VALUE
            )
        )
        repository.trackEvent(event)
    }

    /**
     * The action and label never vary, so every call sends identical event content.
     */
    private companion object {
        private const val EVENT_ACTION_VALUE = "fota"
        private const val EVENT_LABEL_VALUE = "details"
    }
}
