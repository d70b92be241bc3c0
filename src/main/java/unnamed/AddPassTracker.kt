/*
 * Each execute call builds a track event for adding a pass and hands it to the injected
 * repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

public class AddPassTracker
public constructor
(
    private val analyticsRepository: AnalyticsRepository,
)
{
    public fun execute() {
        // Only the category comes from an enum; the action and label are fixed strings.
        val analyticsEvent = AnalyticsEvent(
            EventType.TRACK_EVENT,
            mutableMapOf(
                "event_category" to AnalyticsCategories.CHARGE_PASS.stringValue,
                "event_action" to "Activation",
                "event_label" to "Add a pass"
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }

    public companion object
}
