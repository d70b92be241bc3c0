package unnamed

import com.pelderio.analytics.domain.TrackEvent

/** Sends one of the app's fixed tracking events (MaintenanceCalendarDealersViewModel.trackEvent) through the tracker. */
class TrackEventUseCase(private val tracker: AnalyticsTracker) {

    fun execute(event: TrackEvent) {
        tracker.trackEvent(event)
    }
}
