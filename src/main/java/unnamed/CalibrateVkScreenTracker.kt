/*
 * Records a screen-view analytics event for the Calibrate VK screen. Each execute call builds a
 * fresh event with the screen name and top category, and passes it to the EventTracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class CalibrateVkScreenTracker(
    private val repository: EventTracker
) {
    fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "screen_name" to "Calibrate VK",
                "page_top_category" to AnalyticsCategories.DK.stringValue,
            )
        )
        repository.trackEvent(event)
    }
}
