/*
 * Sends one analytics track event in the charge pass category, labelled Bills, with the user's
 * email as the event value.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class TrackManageSubscriptionEvent(
    private val analyticsRepository: EventTracker,
    private val userEmail: String,
) {
    /**
     * Builds a new event map on each call, so repeated calls send separate events with the same
     * four entries.
     */
    fun execute() {
        val event =
            AnalyticsEvent2(
                eventType = EventType.TRACK_EVENT,
                map =
                    mutableMapOf(
                        "event_category" to AnalyticsCategories.CHARGE_PASS.stringValue,
                        "event_action" to "Manage subsription",
                        "event_label" to "Bills",
                        "event_value" to userEmail,
                    ),
            )
        analyticsRepository.trackEvent(
            analyticsEvent = event,
        )
    }

    companion object
}
