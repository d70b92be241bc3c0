/*
 * Sends one track-event analytics event for the pairing method used, with category, action and
 * label chosen per method.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType
import com.pelderio.core.utils.PairingMethodEnum

class PairingEventTracker2(private val repository: EventTracker) {
    fun execute(method: PairingMethodEnum?) {
        // A null method, or any method not listed, gives an empty map, yet an event is still sent.
        val map: MutableMap<String, Any?> = when (method) {
            PairingMethodEnum.OTP -> mutableMapOf(
                "event_category" to "Pairing otp",
                "event_action" to "Car data",
                "event_label" to "Synchronize my vehicle"
            )
            // Unlike the other two methods, mileage pairing uses Car data as the category with
            // action IVC, and sets no label.
            PairingMethodEnum.MILEAGE -> mutableMapOf(
                "event_category" to "Car data",
                "event_action" to "IVC"
            )
            PairingMethodEnum.ACTIVATION_CODE -> mutableMapOf(
                "event_category" to "Pairing activation code",
                "event_action" to "Car data",
                "event_label" to "Synchronize my vehicle"
            )
            else -> mutableMapOf()
        }
        val event = AnalyticsEvent2(EventType.TRACK_EVENT, map)
        repository.trackEvent(event)
    }
}
