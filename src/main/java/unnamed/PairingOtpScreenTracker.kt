package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/** The screen view of the OTP pairing's success page, with the pairing type of the car. */
class PairingOtpScreenTracker(private val analyticsRepository: EventTracker) {

    fun execute(pairingType: String) {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "screen_name" to "pairing otp | felicitation page",
                    "page_top_category" to AnalyticsCategories.PAIRING_OTP.stringValue,
                    "pairingType" to pairingType
                )
            )
        )
    }
}
