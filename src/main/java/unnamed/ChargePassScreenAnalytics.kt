package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/** Records one screen view for the first step of a pass order of the charge pass payment flow. */
class ChargePassScreenAnalytics(private val analyticsRepository: AnalyticsRepository) {

    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "screen_name" to "charge pass | ord | order",
                    "page_top_category" to AnalyticsCategories.CHARGE_PASS.stringValue,
                ),
            ),
        )
    }
}
