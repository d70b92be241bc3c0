/*
 * Reports a screen view for the manage-credit-cards page of the profile section through the
 * injected analytics repository. The event carries a fixed screen name and the profile top
 * category, and each call sends one new event.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import javax.inject.Inject

class ManageCreditCardsScreenTracker @Inject constructor(private val analyticsRepository: AnalyticsRepository) {
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf<String, Any?>(
                    SCREEN_NAME to "my profile | manage credit cards",
                    PAGE_TOP_CATEGORY to AnalyticsCategories.MY_PROFILE.stringValue
                )
            )
        )
    }

    /**
     * Map keys under which the screen name and top category are sent.
     */
    companion object {
        private const val SCREEN_NAME = "screen_name"
        private const val PAGE_TOP_CATEGORY = "page_top_category"
    }
}
