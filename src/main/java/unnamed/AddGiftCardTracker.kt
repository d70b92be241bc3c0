/*
 * Each execute call builds one track event under the gift card management category with the fixed
 * action "Add gift card", then passes it to the analytics repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class AddGiftCardTracker(private val analyticsRepository: AnalyticsRepository) {

    fun execute() {

        val analyticEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                "event_category" to (AnalyticsCategories.MANAGE_GIFT_CARDS.stringValue),
                "event_action" to "Add gift card"
            ),
        )

        analyticsRepository.trackEvent(analyticEvent)
    }
}
