/*
 * Sends one screen-view analytics event for the car settings secure-my-profile activation screen,
 * filed under the my-car top category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ScreenViewTracker5(
    private val analyticsRepository: AnalyticsRepository,
) {

    /**
     * Each call builds a new two-entry map and passes it to the repository, so each call tracks
     * its own event.
     */
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                EventType.SCREEN_VIEW,
                mutableMapOf(
                    Pair(KEY_SCREEN_NAME, "car settings | secure my profile activate"),
                    Pair(
                        KEY_PAGE_TOP_CATEGORY,
                        AnalyticsCategories.MY_CAR.stringValue
                    )
                )
            )
        )
    }

    companion object {

        /**
         * The map keys the repository receives for the screen name and the category.
         */
        private const val KEY_SCREEN_NAME = "screen_name"
        private const val KEY_PAGE_TOP_CATEGORY = "page_top_category"
    }
}
