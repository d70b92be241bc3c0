package unnamed

import com.pelderio.analytics.core.domain.EventType

/** Screen view of the EV programs screen before any program (NoProgramFragment). */
class ProgramScreenTracker(
    private val analyticsRepository: EventTracker,
) {

    fun execute() {
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf<String, Any?>(
                "page_top_category" to "EV program",
                "screen_name" to "no program"
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }
}
