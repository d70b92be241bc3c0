/*
 * Each execute call builds one track event for displaying the radio code, filed under the car data
 * category, and passes it to the analytics repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.AnalyticsProvider
import com.pelderio.analytics.core.domain.EventType

class DisplayRadioCodeTracker(private val analyticsRepository: AnalyticsRepository) {
    companion object {
        const val EVENT_ACTION = "Display radio code"
    }

    fun execute() {
        // The providers list limits this event to Firebase Analytics only.
        val analyticEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                "event_category" to (AnalyticsCategories.CAR_DATA.stringValue),
                "event_action" to EVENT_ACTION
            ),
            providers = listOf(AnalyticsProvider.FIREBASE_ANALYTICS)
        )

        analyticsRepository.trackEvent(analyticEvent)
    }
}
