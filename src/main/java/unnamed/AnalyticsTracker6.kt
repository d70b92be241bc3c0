/*
 * Declares the app's analytics contract: implementations supply the deprecated screen-view and
 * event overloads, plus the AnalyticsEvents overload and clean, while two default methods forward
 * onto them. A TrackEvent with no options goes through the three-parameter TrackEvent overload. A
 * core-module event is split into category, action and label and handed to the string overload.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import com.pelderio.core.analytics.TrackEvent as CoreTrackEvent
import com.pelderio.analytics.domain.TrackEvent

interface AnalyticsTracker {

    /**
     * A call with just name and title resolves here rather than to the next overload, since Kotlin
     * prefers the candidate that needs no default values.
     */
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
        pairingType: String? = null,
        isGAenabled: Boolean = false,
        customDimensions: Bundle = Bundle()
    )

    @Deprecated(message = "Old tracking method", replaceWith = ReplaceWith(expression = "trackScreenView(screenView: AnalyticsEvent.ScreenView, params: Bundle?)"))
    fun screenView(
        screenView: ScreenInfo,
        screenName: String? = null,
        isGAenabled: Boolean = false,
        customDimensions: Bundle = Bundle(),
    )

    @Deprecated(
        message = "Old tracking method",
        replaceWith = ReplaceWith(expression = "trackEvent(event: AnalyticsEvent.UserAction, params: Bundle)")
    )
    /**
     * Overrides cannot redeclare these defaults and always use the ones declared here; the
     * core-module default method passes its isDongle flag in as isGAenabled.
     */
    fun trackEvent(
        category: String,
        action: String,
        label: String? = null,
        isGAenabled: Boolean = false,
        bundle: Bundle = Bundle()
    )

    @Deprecated(message = "Old tracking method", replaceWith = ReplaceWith(expression = "trackEvent(event: AnalyticsEvent.UserAction, params: Bundle)"))
    fun trackEvent(event: TrackEvent) {
        // Passing every argument explicitly makes this reach the three-parameter overload; a
        // one-argument call here would resolve back to this same method.
        trackEvent(event, false, Bundle())
    }

    @Deprecated(
        message = "Old tracking method",
        replaceWith = ReplaceWith(expression = "trackEvent(event: AnalyticsEvent.UserAction, params: Bundle)")
    )
    fun trackEvent(
        event: TrackEvent,
        isGAenabled: Boolean = false,
        params: Bundle = Bundle()
    )

    /** The same event from the core module's list. */
    fun trackEvent(event: CoreTrackEvent, isDongle: Boolean = false, bundle: Bundle = Bundle()) =
        trackEvent(event.category, event.action, event.label, isDongle, bundle)

    @Deprecated(
        message = "Deprecated function",
        replaceWith = ReplaceWith(expression = "trackEvent(event: AnalyticsEvent) from AnalyticsRepository")
    )
    fun trackEvent(event: AnalyticsEvents, customDimensions: Bundle = bundleOf())

    fun clean()
}
