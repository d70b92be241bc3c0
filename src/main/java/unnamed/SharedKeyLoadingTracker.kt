/*
 * Sends a screen-view event under the DK category. The screen name is taken from the caller's
 * TrackLoadingSharedKey, so each call reports the stringValue it is given. No providers are
 * listed, so the event uses whatever AnalyticsEvent sets by default.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.virtualkey.domain.usecase.manageuserkey.tracking.TrackLoadingSharedKey

class SharedKeyLoadingTracker(private val analyticsRepository: EventTracker) {

    fun execute(trackLoadingSharedKey: TrackLoadingSharedKey) {
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                Pair("page_top_category", AnalyticsCategories.DK.stringValue),
                Pair("screen_name", trackLoadingSharedKey.stringValue)
            )
        )

        analyticsRepository.trackEvent(analyticsEvent)
    }
}
