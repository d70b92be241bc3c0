/*
 * Sends a screen-view analytics event through the repository. The event carries the
 * vehicle-condition top category and a fixed alert-details screen name.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/**
 * Tracks screen views.
 */
class ScreenViewTracker9(
    private val repository: AnalyticsRepository,
) {
    /**
     * Each call builds a new event and map, so every call reports another view.
     */
    fun execute() = repository.trackEvent(
        analyticsEvent = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "page_top_category" to AnalyticsCategories.VEHICLE_CONDITION.stringValue,
                "screen_name" to "vehicle condition | alert details",
            )
        )
    )

    companion object
}
