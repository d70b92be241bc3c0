/*
 * Each call to execute records one screen-view event for the digital key FAQ screen, tagged with
 * the virtual key category, through the injected analytics repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import javax.inject.Inject

class DigitalKeyFaqAnalytics @Inject constructor(
        private val analyticsRepository: AnalyticsRepository
) {

    fun execute() {
        // The event's parameters are built fresh on every call.
        val event = AnalyticsEvent(
                EventType.SCREEN_VIEW,
                mutableMapOf(
                        "screen_name" to "digital key FAQ",
                        "page_top_category" to AnalyticsCategories.VIRTUAL_KEY.stringValue
                )
        )
        analyticsRepository.trackEvent(event)
    }

    companion object
}
