/*
 * Sends one tracking event for the "Write us now" action, with the contact category and a fixed
 * action name. The event goes through the injected repository to the Firebase Analytics provider
 * alone.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.AnalyticsProvider
import com.pelderio.analytics.core.domain.EventType

/** Tracks the customer service screen's "Write us now" action (Firebase Analytics only). */
class WriteUsNowTracker(private val analyticsRepository: AnalyticsRepository) {
    /**
     * The provider list limits where the event is delivered, and each call adds one event.
     */
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                EventType.TRACK_EVENT,
                mutableMapOf(
                    "event_category" to AnalyticsCategories.CONTACT_RENAULT.stringValue,
                    "event_action" to "Write us now",
                ),
                listOf(AnalyticsProvider.FIREBASE_ANALYTICS),
            )
        )
    }
}
