package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/** One garage track event when the delete option of a car is tapped (as DisconnectTracker). */
class TrackOptionDeleteClickUseCase(private val analyticsRepository: EventTracker) {

    fun execute(vehicleModel: String) {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                EventType.TRACK_EVENT, mutableMapOf(
                    "event_category" to AnalyticsCategories.GARAGE.stringValue,
                    "event_action" to "Options",
                    "event_label" to "Delete",
                    "vehicleModel" to vehicleModel
                )
            )
        )
    }
}
