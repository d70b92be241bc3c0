/*
 * Sends one track-event analytics record on each execute call to the injected tracker. The
 * category is manage my pass, the action is manage subscription, and the label is the fixed text
 * Details.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

internal class ManageSubscriptionTracker2(
    private val analyticsRepository: EventTracker
) {
    fun execute() {
        // The map is built fresh on each call, so separate events never share one map instance.
        val analyticEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf<String, Any?>(
                "event_category" to AnalyticsCategories.MANAGE_MY_PASS.stringValue,
                "event_action" to AnalyticsCategories.MANAGE_SUBSCRIPTION.stringValue,
                "event_label" to "Details",
            )
        )
        analyticsRepository.trackEvent(analyticEvent)
    }

    companion object
}
