/*
 * Sends one track-event analytics record per call, labelled with the given model name under the
 * fixed Car data category and Hvac action.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class HvacTracker(
    private val repository: EventTracker
) {

    fun execute(modelName: String) {
        AnalyticsEvent2(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                "event_label" to modelName,
                "event_category" to "Car data",
                "event_action" to "Hvac"
            )
        ).run { repository.trackEvent(this) }
    }

    companion object
}
