/*
 * Each execute call sends one track event through the injected AnalyticsRepository, with category
 * MOBILIZE, action Unsubscribe and no label.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import javax.inject.Inject

class MobilizeUnsubscribeTracker @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) {

    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf(
                    "event_category" to AnalyticsCategories.MOBILIZE.stringValue,
                    "event_action" to "Unsubscribe"
                )
            )
        )
    }
}
