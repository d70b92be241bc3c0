/*
 * Sends one screen view event per call, with a fixed screen name and category.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

/** The disconnect screen's view, tracked for cars paired by activation code. */
class PairingActivationCodeAnalytics(private val analyticsRepository: EventTracker) {

    fun execute() {
        // Both values are fixed strings, so every call sends the same event.
        analyticsRepository.trackEvent(
            AnalyticsEvent2(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "screen_name" to "pairing activation code | disconnect my car",
                    "page_top_category" to "Pairing activation code"
                )
            )
        )
    }
}
