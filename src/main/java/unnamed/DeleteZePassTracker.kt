/*
 * Each call to execute records one track event with the action "Delete ze pass" under the manage
 * ze pass category; the class keeps no other state.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class DeleteZePassTracker(
    private val analyticsRepository: AnalyticsRepository
) {

    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf<String, Any?>(
                    Pair("event_action", "Delete ze pass"),
                    Pair("page_top_category", AnalyticsCategories.MANAGE_ZE_PASS.stringValue)
                )
            )
        )
    }

    internal companion object
}
