/*
 * Reports a tracking event for a WhatsApp contact action through the analytics repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.AnalyticsProvider
import com.pelderio.analytics.core.domain.EventType

class WhatsappContactTracker(private val analyticsRepository: AnalyticsRepository) {

    fun execute() {
        // Unlike the garage screen tracker, this event names Firebase Analytics as its only
        // provider.
        val event = AnalyticsEvent(
            EventType.TRACK_EVENT,
            mutableMapOf(
                "event_category" to AnalyticsCategories.CONTACT_RENAULT.stringValue,
                "event_action" to "Whatsapp",
            ),
            listOf(AnalyticsProvider.FIREBASE_ANALYTICS),
        )

        analyticsRepository.trackEvent(event)
    }
}
