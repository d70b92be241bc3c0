/*
 * Sends one track-event analytics hit per execute call for the pairing-OTP category, with action
 * "Pairing validated" and label "Go on", and no screen name.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class PairingOtpValidatedTracker(private val analyticsRepository: EventTracker) {

    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf(
                    "event_category" to AnalyticsCategories.PAIRING_OTP.stringValue,
                    "event_action" to "Pairing validated",
                    "event_label" to "Go on"
                )
            )
        )
    }
}
