/*
 * Records one analytics track event under the my-profile category with a fixed "Discover charge
 * pass" action, sent through the injected repository each time execute is called.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import javax.inject.Inject

class TrackEventMyProfileTrackDiscoveringChargePassUseCase @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) {
    fun execute() {
        val analyticsEvent = AnalyticsEvent(
            EventType.TRACK_EVENT,
            mutableMapOf(
                "event_category" to AnalyticsCategories.MY_PROFILE.stringValue,
                "event_action" to "Discover charge pass"
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }

    companion object
}
