/*
 * Tracks one tire pressure event: each execute call builds a track event with the car data
 * category and a fixed action, then hands it to the repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class TirePressureAnalytics(
    private val analyticsRepository: AnalyticsRepository
){
    fun execute(){
        val event: AnalyticsEvent = AnalyticsEvent(
            EventType.TRACK_EVENT,
            mutableMapOf(
                "event_category" to AnalyticsCategories.CAR_DATA.stringValue as Any,
                "event_action" to "Tire pressure"
            )
        )
        analyticsRepository.trackEvent(event)
    }

    companion object
}
