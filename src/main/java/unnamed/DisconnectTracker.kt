/*
 * Sends one analytics track event for the garage Options "Disconnect" action, tagged with the
 * garage category and the given vehicle model.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class DisconnectTracker(private val analyticsRepository: EventTracker) {

    fun execute(vehicleModel: String) {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                EventType.TRACK_EVENT, mutableMapOf(
                    "event_category" to AnalyticsCategories.GARAGE.stringValue,
                    "event_action" to "Options",
                    "event_label" to "Disconnect",
                    "vehicleModel" to vehicleModel
                )
            )
        )
    }
}
