/*
 * Each call to execute sends one analytics track event. The event records the rename action under
 * the manage ze pass top category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class RenameZePassTracker(
    private val analyticsRepository: EventTracker,
) {
    fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                "event_action" to "Rename ze pass",
                "page_top_category" to AnalyticsCategories.MANAGE_ZE_PASS.stringValue
            )
        )

        analyticsRepository.trackEvent(analyticsEvent = event)
    }
}
