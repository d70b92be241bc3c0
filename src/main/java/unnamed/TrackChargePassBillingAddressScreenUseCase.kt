package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/** Records one screen view for the billing address step of the charge pass payment flow. */
class TrackChargePassBillingAddressScreenUseCase(private val analyticsRepository: AnalyticsRepository) {

    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "screen_name" to "charge pass | act | billing address",
                    "page_top_category" to AnalyticsCategories.CHARGE_PASS.stringValue,
                ),
            ),
        )
    }
}
