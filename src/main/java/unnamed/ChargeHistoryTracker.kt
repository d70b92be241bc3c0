/*
 * Each execute call sends one user-action analytics event, with category CAR_DATA, action "Charge
 * history" and an empty extras bundle.
 */
package unnamed

import androidx.core.os.bundleOf
import com.pelderio.analytics.domain.AnalyticsCategory

class ChargeHistoryTracker(
    private val tracker: AnalyticsTracker
) {

    fun execute() {
        val event = AnalyticsEvents.UserAction(
            category = AnalyticsCategory.CAR_DATA,
            action = "Charge history",
        )
        tracker.trackEvent(event, bundleOf())
    }

    private companion object
}
