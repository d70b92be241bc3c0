package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/**
 * Screen view of the card deletion confirmation (PaymentCardManagementViewModel
 * .trackScreenConfirmDeleteCreditCard), in the my-profile category like the other card screens.
 */
class DeleteCardScreenTracker(private val analyticsRepository: EventTracker) {
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "screen_name" to "my profile | delete credit card",
                    "page_top_category" to AnalyticsCategories.MY_PROFILE.stringValue
                )
            )
        )
    }
}
