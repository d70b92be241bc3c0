/*
 * Each execute call sends one track-type analytics event to the injected tracker, built with a
 * fresh map that holds the OTS category string, action "fota" and label "open".
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class FotaOpenTracker(private val repository: EventTracker) {
    fun execute() {
        repository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf<String, Any?>(
                    "event_category" to AnalyticsCategories.OTS.stringValue,
                    "event_action" to "fota",
                    "event_label" to "open",
                ),
            ),
        )
    }

    companion object
}
