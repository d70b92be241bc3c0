/*
 * Sends one screen-view event for the dealer details screen, in the help category, on every
 * execute call.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ScreenViewTracker3(
    private val analyticsRepository: EventTracker
) {

    fun execute() {
        val event = AnalyticsEvent2(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf<String, Any?>(
                "screen_name" to "select a dealer | details",
                "page_top_category" to AnalyticsCategories.HELP.stringValue
            )
        )
        // Delivery is left to the injected EventTracker; nothing is returned or checked.
        analyticsRepository.trackEvent(event)
    }

    companion object

}
