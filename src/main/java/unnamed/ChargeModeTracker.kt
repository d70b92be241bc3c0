package unnamed

import com.pelderio.analytics.core.domain.EventType

/** Screen view of the charge step of an EV program (SelectChargeFragment). */
class ChargeModeTracker(
    private val analyticsRepository: EventTracker,
) {

    fun execute() {
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf<String, Any?>(
                "page_top_category" to "EV program",
                "screen_name" to "charge planner"
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }
}
