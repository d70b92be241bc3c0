package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class TrackCompanionAppScreenUseCase(private val analyticsRepository: EventTracker) {

    /**
     * Sends one screen-view event for the companion app screen (my device, unlock profile,
     * calendars), under the my-car category.
     */
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    Pair("screen_name", "car settings | companion app"),
                    Pair("page_top_category", AnalyticsCategories.MY_CAR.stringValue)
                )
            )
        )
    }
}
