/*
 * Builds a screen-view analytics event for the calibrate screen, tagged with the DK top category,
 * and hands it to the repository on each execute call; no state is kept between calls.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class CalibrateScreenTracker(private val repository: AnalyticsRepository) {

    fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf<String, Any?>(
                "screen_name" to "Calibrate VK",
                "page_top_category" to AnalyticsCategories.DK.stringValue
            )
        )

        repository.trackEvent(event)
    }

    companion object
}
