package unnamed

import android.os.Bundle
import com.pelderio.analytics.ScreenView
import com.pelderio.analytics.domain.TrackEvent

/**
 * This is the older tracking interface. Every member except clean is deprecated in favour of the
 * call named in its annotation.
 */
interface AnalyticsTracker {

    @Deprecated(message = "Old tracking method", replaceWith = ReplaceWith(expression = "trackScreenView(screenView: AnalyticsEvent.ScreenView, params: Bundle?)"))
    fun screenView(
        name: String,
        title: String
    )

    @Deprecated(message = "Old tracking method", replaceWith = ReplaceWith(expression = "trackEvent(event: AnalyticsEvent.UserAction, params: Bundle)"))
    fun screenView(
        name: String,
        title: String,
        userClass: String? = null,
        userAccountType: String? = null,
        isGAenabled: Boolean = false,
        customDimensions: Bundle = Bundle()
    )

    @Deprecated(message = "Old tracking method", replaceWith = ReplaceWith(expression = "trackScreenView(screenView: AnalyticsEvent.ScreenView, params: Bundle?)"))
    fun screenView(
        screen: ScreenView,
        screenName: String? = null,
        isGAenabled: Boolean = false,
        customDimensions: Bundle = Bundle(),
    )

    @Deprecated(
        message = "Old tracking method",
        replaceWith = ReplaceWith(expression = "trackEvent(event: AnalyticsEvent.UserAction, params: Bundle)")
    )
    fun trackEvent(
        category: String,
        action: String,
        label: String? = null,
        isGAenabled: Boolean = false,
        customDimensions: Bundle = Bundle()
    )

    @Deprecated(message = "Old tracking method", replaceWith = ReplaceWith(expression = "trackEvent(event: AnalyticsEvent.UserAction, params: Bundle)"))
    fun trackEvent(event: TrackEvent) {
        trackEvent(event, false, Bundle())
    }

    @Deprecated(
        message = "Old tracking method",
        replaceWith = ReplaceWith(expression = "trackEvent(event: AnalyticsEvent.UserAction, params: Bundle)")
    )
    fun trackEvent(
        event: TrackEvent,
        isGAenabled: Boolean = false,
        customDimensions: Bundle = Bundle()
    )

    @Deprecated(
        message = "Deprecated function",
        replaceWith = ReplaceWith(expression = "trackEvent(event: AnalyticsEvent) from AnalyticsRepository")
    )
    /**
     * bundleOf() with no pairs gives an empty Bundle, the same default the other overloads use.
     */
    fun trackEvent(event: AnalyticsEvents, customDimensions: Bundle = bundleOf())

    fun clean()
}
