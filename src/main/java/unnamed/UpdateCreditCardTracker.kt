/*
 * Builds one screen-view analytics event in the charge top category, with a fixed screen name for
 * updating a credit card, and passes it to the injected tracker on each execute call.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class UpdateCreditCardTracker(
    private val analyticsRepository: EventTracker
) {
    fun execute() {
        AnalyticsEvent(
            EventType.SCREEN_VIEW,
            mutableMapOf(
                "screen_name" to SCREEN_NAME_VALUE,
                "page_top_category" to AnalyticsCategories.CHARGE.stringValue
            )
        ).also(analyticsRepository::trackEvent)
    }

    private companion object {
        private const val SCREEN_NAME_VALUE = "manage charge pass | update credit card"
    }
}
