/*
 * Records one proof-of-presence validation event. execute builds a track event from category,
 * action and label values and passes it to the repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.AnalyticsProvider
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.analytics.domain.AnalyticsLabel

internal class ProofOfPresenceAnalytics(
    private val tracker: AnalyticsRepository
) {
    fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf<String, Any?>(
                "event_category" to AnalyticsCategories.IVC_CATEGORY.stringValue,
                "event_action" to TITLE,
                "event_label" to AnalyticsLabel.VALIDATE.label
            ),
            providers = listOf(AnalyticsProvider.FIREBASE_ANALYTICS)
        )
        tracker.trackEvent(event)
    }

    companion object {
        private const val TITLE = "Proof of presence"
    }
}
