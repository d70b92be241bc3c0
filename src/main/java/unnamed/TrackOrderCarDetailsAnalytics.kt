/*
 * Each execute call sends one track event to the repository, with the my-car category and the
 * fixed action "track order | car details". Nothing is stored between calls, and the companion
 * object is empty.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class TrackOrderCarDetailsAnalytics(private val analyticsRepository: AnalyticsRepository) {

    fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf<String, Any?>(
                "event_category" to AnalyticsCategories.MY_CAR.stringValue,
                "event_action" to "track order | car details"
            )
        )
        analyticsRepository.trackEvent(event)
    }

    companion object
}
