/*
 * Sends a fixed screen view whose category and screen name are both the literal "Charge planner".
 * It goes through an EventTracker as an AnalyticsEvent2 whose map allows null values.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

/** Screen view of the charge and climate planners (PlannerViewModel.trackScreen). */
class TrackScreenChargeScheduleUseCase(private val analyticsRepository: EventTracker) {
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent2(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf<String, Any?>(
                    "page_top_category" to "Charge planner",
                    "screen_name" to "Charge planner"
                )
            )
        )
    }
}
