/*
 * Sends a screen-view analytics event for the pairing login screen, under the pairing category, to
 * the injected tracker each time execute is called.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class PairingScreenTracker(private val analyticsRepository: EventTracker) {

    companion object

    fun execute() {
        val event = AnalyticsEvent(
            EventType.SCREEN_VIEW,
            mutableMapOf(
                "screen_name" to "pairing ccs2 | mybrand login",
                "page_top_category" to AnalyticsCategories.PAIRING.stringValue
            )
        )
        analyticsRepository.trackEvent(event)
    }
}
