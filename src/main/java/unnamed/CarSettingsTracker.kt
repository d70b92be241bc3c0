/*
 * Builds one analytics track event for a car-settings toggle and sends it through the repository:
 * the given calendar name becomes the event action, and the Boolean becomes the label ON or OFF
 * under the car-settings category.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType
import com.pelderio.analytics.domain.AnalyticsCategory

class CarSettingsTracker(
    private val analyticsRepository: EventTracker,
) {

    fun execute(
        isEnabled: Boolean,
        calendarName: String,
    ) {
        val label = if (isEnabled) "ON" else "OFF"
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                "event_category" to AnalyticsCategory.CAR_SETTINGS,
                "event_action" to calendarName,
                "event_label" to label
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }

    companion object
}
