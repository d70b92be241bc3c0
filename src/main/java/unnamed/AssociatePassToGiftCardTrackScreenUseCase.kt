package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/** Records one screen view for the gift code choice of the charge pass activation. */
class AssociatePassToGiftCardTrackScreenUseCase(private val analyticsRepository: AnalyticsRepository) {

    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "screen_name" to "charge pass | act | gift code",
                    "page_top_category" to AnalyticsCategories.CHARGE_PASS.stringValue,
                ),
            ),
        )
    }
}
