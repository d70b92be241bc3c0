package unnamed

import com.pelderio.analytics.core.domain.EventType

/** Tap on the smart charge EV mode tile, which opens its informative popup. */
class SmartChargeInfoTracker(
    private val analyticsRepository: EventTracker,
) {

    fun execute() {
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf<String, Any?>(
                "event_category" to "programs",
                "event_action" to "smart charge info"
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }
}
