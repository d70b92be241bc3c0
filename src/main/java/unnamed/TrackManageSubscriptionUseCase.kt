/*
 * Each execute call sends one manage-subscription track event, with no label, to the analytics
 * repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class TrackManageSubscriptionUseCase(
    private val analyticsRepository: AnalyticsRepository,
) {

    fun execute() {
        // Both the category and the action are taken from AnalyticsCategories constants.
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            mutableMapOf(
                "event_category" to AnalyticsCategories.MANAGE_MY_PASS.stringValue,
                "event_action" to AnalyticsCategories.MANAGE_SUBSCRIPTION.stringValue,
            )
        )
        analyticsRepository.trackEvent(event)
    }
}
