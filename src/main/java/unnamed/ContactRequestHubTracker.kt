/*
 * Sends a screen-view event named "contact request hub" under the HELP category, with Firebase
 * Analytics as the only listed provider. Every call to execute builds a fresh event and hands it
 * to the EventTracker, which keeps no state in this class.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.AnalyticsProvider
import com.pelderio.analytics.core.domain.EventType

class ContactRequestHubTracker(private val analyticsRepository: EventTracker) {

    fun execute() {
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                Pair("page_top_category", AnalyticsCategories.HELP.stringValue),
                Pair("screen_name", "contact request hub")
            ),
            providers = listOf(AnalyticsProvider.FIREBASE_ANALYTICS)
        )

        analyticsRepository.trackEvent(analyticsEvent)
    }

    companion object
}
