/*
 * Sends one screen view whose name and top category both come from ScreenView.IVC_ON_BOARDING
 * rather than from literals, so editing that entry changes what this event reports. Nothing is
 * kept between calls.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType
import com.pelderio.shared.analytics.ScreenView

/** Sends the screen view of the mileage pairing benefits (onboarding) screen. */
class TrackScreenMileageBenefitPairingUseCase(private val analyticsRepository: AnalyticsRepository) {

    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "screen_name" to ScreenView.IVC_ON_BOARDING.screenName,
                    "page_top_category" to ScreenView.IVC_ON_BOARDING.pageTopCategory,
                ),
            ),
        )
    }
}
