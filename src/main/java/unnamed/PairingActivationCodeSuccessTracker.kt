/*
 * Each execute call sends one track event; category, action and label are fixed, so the call takes
 * no arguments.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/** The tap on "Go on" of the activation-code pairing's success page. */
class PairingActivationCodeSuccessTracker(private val analyticsRepository: EventTracker) {

    fun execute() {
        // The category comes from the pairing activation code value of AnalyticsCategories, so its
        // text follows that enum.
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf(
                    "event_category" to AnalyticsCategories.PAIRING_ACTIVATION_CODE.stringValue,
                    "event_action" to "Pairing validated",
                    "event_label" to "Go on"
                )
            )
        )
    }
}
