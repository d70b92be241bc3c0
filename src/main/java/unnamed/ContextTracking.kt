package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

/**
 * Logs a screen view to Firebase Analytics with the same keys as DefaultTracker; a loginStatus
 * already in the bundle is kept, otherwise the screen counts as logged in.
 */
fun Context.screenView(
    screenName: String,
    screenCategory: String = "",
    bundle: Bundle = Bundle(),
    remoteConfig: RemoteConfig
) {
    bundle.putString("screenName", screenName.lowercase(Locale.getDefault()))
    bundle.putString("pageTopCategory", screenCategory)
    if (!bundle.containsKey("loginStatus")) {
        bundle.putString("loginStatus", "Logged-in")
    }
    bundle.putString("appCountry", remoteConfig.getString(TRACKER_COUNTRY))
    FirebaseAnalytics.getInstance(this).logEvent("screenView", bundle)
}

/**
 * Logs a user action to Firebase Analytics: chapter1 is the event category, actionName the action
 * and requestedActionName the optional label.
 */
fun Context.trackEvent(
    chapter1: String,
    actionName: String,
    requestedActionName: String? = null,
    remoteConfig: RemoteConfig
) {
    val params = Bundle()
    params.putString("eventCategory", chapter1)
    params.putString("eventAction", actionName)
    requestedActionName?.let { params.putString("eventLabel", it) }
    params.putString("appCountry", remoteConfig.getString(TRACKER_COUNTRY))
    FirebaseAnalytics.getInstance(this).logEvent("trackEvent", params)
}

/** Remote config key of the country attached to every event. */
private const val TRACKER_COUNTRY = "country"
