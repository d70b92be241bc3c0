/*
 * Records a screen view for the pairing activation code felicitation page each time execute runs,
 * passing the caller's pairingType string unchanged under the "pairingType" key.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class PairingFelicitationTracker(private val analyticsRepository: AnalyticsRepository) {

    fun execute(pairingType: String) {
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "screen_name" to "pairing activation code | felicitation page",
                "page_top_category" to AnalyticsCategories.PAIRING_ACTIVATION_CODE.stringValue,
                "pairingType" to pairingType
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }

    companion object
}
