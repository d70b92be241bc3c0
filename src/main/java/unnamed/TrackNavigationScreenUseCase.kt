/*
 * Records a screen-view analytics event for the dealer details screen under the navigation
 * category, sent through the injected repository on each execute call.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import javax.inject.Inject

class TrackNavigationScreenUseCase @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
) {

    fun execute() {
        val event =
            AnalyticsEvent(
                EventType.SCREEN_VIEW,
                mutableMapOf(
                    "screen_name" to "nav | poi | dealer details",
                    "page_top_category" to AnalyticsCategories.NAVIGATION.stringValue
                )
            )
        analyticsRepository.trackEvent(event)
    }

    companion object
}
