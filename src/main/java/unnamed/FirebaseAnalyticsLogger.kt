package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

public class FirebaseAnalyticsLogger(private val analytics: FirebaseAnalytics) {
public fun logEvent(tag: String, bundle: Bundle) {
// The tag and bundle are logged as one Firebase Analytics event.
analytics.logEvent(tag, bundle)
}
}
