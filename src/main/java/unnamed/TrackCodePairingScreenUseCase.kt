package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class TrackCodePairingScreenUseCase(private val analyticsRepository: EventTracker) {

    /**
     * Sends one screen-view event for the screen that shows the pairing code, under the my-car category.
     */
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    Pair("screen_name", "car settings | pairing code"),
                    Pair("page_top_category", AnalyticsCategories.MY_CAR.stringValue)
                )
            )
        )
    }
}
