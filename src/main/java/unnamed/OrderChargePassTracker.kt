/*
 * Sends one screen-view analytics event, filed under the charge category, for each call to
 * execute.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class OrderChargePassTracker(
    private val analyticsRepository: EventTracker,
) {
    fun execute() {
        // Screen name and category are fixed, so every call sends identical parameters.
        val event = AnalyticsEvent(
            EventType.SCREEN_VIEW,
            mutableMapOf(
                "screen_name" to "order charge pass | geoloc check",
                "page_top_category" to AnalyticsCategories.CHARGE.stringValue
            )
        )

        analyticsRepository.trackEvent(event)
    }

    companion object
}
