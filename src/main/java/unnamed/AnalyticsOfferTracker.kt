/*
 * Builds a Notifications analytics event labelled with the given offer name and passes it to the
 * injected tracker as a track event.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class AnalyticsOfferTracker(private val analyticsRepository: EventTracker) {
    fun execute(offerName: String) {
        val event = AnalyticsEvent2(
            EventType.TRACK_EVENT, mutableMapOf(
                "event_category" to "Notifications",
                "event_action" to "Particular offer",
                "event_label" to offerName
            )
        )
        analyticsRepository.trackEvent(event)
    }

    companion object
}
