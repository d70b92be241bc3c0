/*
 * Maps a shared-key action to an analytics category and hands the repository a track event
 * carrying that category and the action's string value.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.virtualkey.domain.usecase.manageuserkey.tracking.TrackEventSharedKey

class TrackEventSharedKeyTracker(
            private val analyticsRepository: AnalyticsRepository
) {

    fun execute(trackEventSharedKey: TrackEventSharedKey) {
        // DELETE_KEY is filed under SHARED_KEY; every other action goes under KEY_MANAGEMENT.
        val value = if (trackEventSharedKey == TrackEventSharedKey.DELETE_KEY) AnalyticsCategories.SHARED_KEY.stringValue else AnalyticsCategories.KEY_MANAGEMENT.stringValue
        val analyticsEvent = AnalyticsEvent(
            EventType.TRACK_EVENT,
            mutableMapOf(
                "event_category" to value,
                "event_action" to trackEventSharedKey.stringValue
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }
}
