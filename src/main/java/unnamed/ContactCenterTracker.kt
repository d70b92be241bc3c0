/*
 * Builds one fixed track event for a customer-center call and hands it to the injected repository
 * each time execute() runs.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.AnalyticsProvider
import com.pelderio.analytics.core.domain.EventType

class ContactCenterTracker(private val analyticsRepository: AnalyticsRepository) {

    fun execute() {
        // The map carries only the category and the action, under the keys held in the companion
        // object.
        val props = mutableMapOf<String, Any?>()
        props[EVENT_CATEGORY] = AnalyticsCategories.CONTACT_RENAULT.stringValue
        props[EVENT_ACTION] = CALL_CUSTOMER_CENTER

        // Delivery is limited to Firebase Analytics here, unlike ZePassTracker, which passes no
        // provider list.
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = props,
            providers = listOf(AnalyticsProvider.FIREBASE_ANALYTICS)
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }

    companion object {
        private const val EVENT_CATEGORY = "event_category"
        private const val EVENT_ACTION = "event_action"
        private const val CALL_CUSTOMER_CENTER = "Call customer center"
    }
}
