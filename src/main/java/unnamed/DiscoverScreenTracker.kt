/*
 * Each call to execute sends one screen-view analytics event through the repository. The event is
 * tagged with the profile-screen top category and a fixed screen name.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class DiscoverScreenTracker(private val analyticsRepository: AnalyticsRepository) {
    fun execute() {
        val event = AnalyticsEvent(EventType.SCREEN_VIEW, mutableMapOf(
            "page_top_category" to AnalyticsCategories.MY_PROFILE_SCREEN.stringValue,
            "screen_name" to SCREEN_NAME
        ))
        analyticsRepository.trackEvent(event)
    }

    companion object {
        private const val SCREEN_NAME = "charge pass | discover"
    }
}
