/*
 * Logs a "Renewal" user action under the CAR_DATA category with an empty bundle.
 */
package unnamed

import androidx.core.os.bundleOf
import com.pelderio.analytics.domain.AnalyticsCategory

class RenewalTracker(private val tracker: AnalyticsTracker) {
    fun execute() {
        tracker.trackEvent(AnalyticsEvents.UserAction(category = AnalyticsCategory.CAR_DATA, action = "Renewal"), bundleOf())
    }

    companion object
}
