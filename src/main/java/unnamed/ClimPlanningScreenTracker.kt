package unnamed

import com.pelderio.analytics.core.domain.EventType

/** Screen view of the climate step of an EV program (SelectClimFragment). */
class ClimPlanningScreenTracker(
    private val analyticsRepository: EventTracker,
) {

    fun execute() {
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf<String, Any?>(
                "page_top_category" to "EV program",
                "screen_name" to "clim planner"
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }
}
