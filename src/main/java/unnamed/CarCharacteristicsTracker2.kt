/*
 * Records a user action in the car data category with the "Characteristics" action through the
 * injected tracker, passing an empty bundle as extra parameters.
 */
package unnamed

import androidx.core.os.bundleOf
import com.pelderio.analytics.domain.AnalyticsCategory

class CarCharacteristicsTracker2 (private val tracker: AnalyticsTracker) {

    fun execute() {
        val analyticsEvent = AnalyticsEvents.UserAction(category = AnalyticsCategory.CAR_DATA, action = ACTION_CHARACTERISTICS)
        tracker.trackEvent(analyticsEvent , bundleOf())
    }

    companion object {
        private const val ACTION_CHARACTERISTICS = "Characteristics"
    }
}
