/*
 * Records a key-sharing validation in analytics: each execute call sends one TRACK_EVENT with the
 * key-sharing category and the validate action.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ValidateSharingTracker(
    private val analyticsRepository: EventTracker,
) {

    fun execute() {
        // Only the category and the action are sent, with no device or app fields.
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                "event_category" to AnalyticsCategories.KEY_SHARING.stringValue,
                "event_action" to ACTION_VALUE
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)

    }

    private companion object {
        const val ACTION_VALUE = "validate"
    }
}
