package unnamed

import com.pelderio.analytics.core.domain.EventType

class MaintenanceStepTracker(
    private val analyticsRepository: EventTracker
) {
    /**
     * step is inserted as is, so step 2 gives the screen name "my rdv step 2".
     */
    fun execute(step: Int) {
        analyticsRepository.trackEvent(
            analyticsEvent = AnalyticsEvent2(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "screen_name" to "my rdv step $step",
                    "page_top_category" to "maintenance page"
                )
            )
        )
    }

    companion object Factory
}
