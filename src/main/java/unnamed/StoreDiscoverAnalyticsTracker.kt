/*
 * Reports a track event for a given store discover section, with the store category as
 * event_category and the section's string value as event_action.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.store.domain.model.enum_.StoreDiscoverSection

class StoreDiscoverAnalyticsTracker(
    private val analyticsRepository: AnalyticsRepository,
) {
    fun execute(storeDiscoverSection: StoreDiscoverSection) {
        AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                "event_category" to AnalyticsCategories.STORE.stringValue,
                "event_action" to storeDiscoverSection.stringValue,
            ),
        ).run(analyticsRepository::trackEvent)
    }
}
