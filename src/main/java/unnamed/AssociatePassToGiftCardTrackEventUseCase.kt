package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/** Records the choice to associate the activated charge pass with the selected gift code. */
class AssociatePassToGiftCardTrackEventUseCase(private val analyticsRepository: AnalyticsRepository) {

    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                mutableMapOf(
                    "event_category" to AnalyticsCategories.CHARGE_PASS.stringValue,
                    "event_action" to "gift code",
                    "event_label" to "associate",
                )
            )
        )
    }
}
