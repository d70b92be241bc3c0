/*
 * Each execute call reports a screen view for the contract page under the MY_CAR category through
 * the injected repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

public class ContractPageViewTracker
public constructor
(
    private val analyticsRepository: AnalyticsRepository,
)
{
    public fun execute() {
        // The screen name is a fixed string, so every call sends the same event.
        val analyticsEvent = AnalyticsEvent(
            EventType.SCREEN_VIEW,
            mutableMapOf(
                "screen_name" to "contract page | help maintenance",
                "page_top_category" to AnalyticsCategories.MY_CAR.stringValue
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }

    public companion object
}
