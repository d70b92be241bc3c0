package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/** The screen view of the dealer picker's list (PickDealerViewModel); ScreenViewTracker3 tracks its details. */
class TrackScreenDealerListUseCase(private val analyticsRepository: EventTracker) {

    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent2(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf<String, Any?>(
                    "screen_name" to "select a dealer | list",
                    "page_top_category" to AnalyticsCategories.HELP.stringValue
                )
            )
        )
    }
}
