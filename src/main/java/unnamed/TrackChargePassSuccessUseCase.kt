/*
 * Sends one screen-view analytics event for the charge pass order success screen, tagged with the
 * charge pass category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class TrackChargePassSuccessUseCase(
    private val analyticsRepository: EventTracker
) {
    fun execute() {
        // A new map is built on each call, so events never share one map.
        val properties = mutableMapOf<String, Any?>(
            "screen_name" to "charge pass | ord | success",
            "page_top_category" to AnalyticsCategories.CHARGE_PASS.stringValue
        )
        analyticsRepository.trackEvent(
            AnalyticsEvent(eventType = EventType.SCREEN_VIEW, map = properties)
        )
    }

    companion object
}
