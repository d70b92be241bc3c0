package unnamed

import com.pelderio.analytics.core.domain.EventType

/**
 * Logs the view of the "charge now" pop-up, whose answers AnalyticsTracker5 (yes) and
 * ChargeNowNoEventTracker (no) log under the same name.
 */
class TrackEvInstantChargePopUpUseCase(private val analyticsRepository: AnalyticsRepository) {
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf("screen_name" to "charge now")
            )
        )
    }
}
