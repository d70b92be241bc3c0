/*
 * Sends one track-event analytics call with the profile category and a fixed action each time
 * execute is called.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType
import com.pelderio.analytics.domain.AnalyticsCategory

class TrackEventTracker(private val analyticsRepository: EventTracker) {

    companion object {

        const val EVENT_ACTION = "Manage ze pass"
    }

    fun execute() {
        // As a TRACK_EVENT, the payload uses event_category and event_action keys.
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf<String, Any?>(
                    "event_category" to AnalyticsCategory.MY_PROFILE.stringValue,
                    "event_action" to EVENT_ACTION
                )
            )
        )
    }

}
