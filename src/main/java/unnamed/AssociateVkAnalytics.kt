/*
 * Builds a profile-management tracking event whose action is the associate vk constant and hands
 * it to the analytics repository; each call to execute sends one new event.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class AssociateVkAnalytics(private val analyticsRepository: AnalyticsRepository) {

    fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                "event_category" to AnalyticsCategories.PROFILE_MANAGEMENT.stringValue,
                "event_action" to ASSOCIATE_VK_EVENT_ACTION,
            ),
        )
        analyticsRepository.trackEvent(event)
    }

    companion object {
        const val ASSOCIATE_VK_EVENT_ACTION = "associate vk"
    }
}
