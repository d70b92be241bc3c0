/*
 * Sends one analytics track event for a charge pass activation: each execute call builds the
 * category, action and label map and hands it to the repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ChargePassActivationTracker(private val analyticsRepository: AnalyticsRepository) {

    fun execute() {

        val chargePassActivationData = mutableMapOf<String, Any?>(
            "event_category" to AnalyticsCategories.CHARGE_PASS.stringValue,
            "event_action" to "Activation",
            "event_label" to "My pass",
        )

        val event = AnalyticsEvent(
            EventType.TRACK_EVENT,
            chargePassActivationData,
        )

        analyticsRepository.trackEvent(event)
    }

    companion object
}
