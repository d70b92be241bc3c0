/*
 * Each call to execute builds one track event with fixed category, action and label strings and
 * passes it to the analytics repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class TrackMileageConfirm(
    private val analyticsRepository: AnalyticsRepository
) : TrackedAction() {
    override fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                "event_category" to "Ivc pairing",
                "event_action" to "Mileage",
                "event_label" to "Confirm"
            )
        )
        analyticsRepository.trackEvent(event)
    }

    companion object
}
