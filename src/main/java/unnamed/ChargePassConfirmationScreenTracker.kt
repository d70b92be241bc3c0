/*
 * Records the charge pass confirmation screen as a screen-view analytics event; each execute call
 * builds a map with the screen name and top category and passes it to the repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ChargePassConfirmationScreenTracker(private val analyticsRepository: AnalyticsRepository) {

    fun execute() {

        val chargePassConfirmationData = mutableMapOf<String, Any?>(
            "screen_name" to "charge pass | ord | confirmation",
            "page_top_category" to AnalyticsCategories.CHARGE_PASS.stringValue,
        )

        val event = AnalyticsEvent(
            EventType.SCREEN_VIEW,
            map = chargePassConfirmationData,
        )

        analyticsRepository.trackEvent(event)
    }

    companion object
}
