package unnamed

import com.pelderio.analytics.ScreenView
import com.pelderio.analytics.core.domain.EventType

/**
 * Screen view of the delivered order (TrackOrderDetailViewModel.trackScreenOrderDelivered): the
 * track order page's category, its screen name with the delivered state.
 */
class TrackScreenTrackOrderDeliveredUseCase(private val analyticsRepository: EventTracker) {
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent2(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf<String, Any?>(
                    "page_top_category" to ScreenView.TrackOrderCarPage.pageTopCategory,
                    "screen_name" to "track order | delivered"
                )
            )
        )
    }
}
