package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

public class AnalyticsLogger(private val analytics: FirebaseAnalytics) {
public fun logEvent(tag: String, bundle: Bundle) {
// The tag and bundle go into a LogEventTask that runs on the object read from analytics.a, and the
// other task arguments are fixed.
val measurement = analytics.a
measurement.execute(LogEventTask(measurement, null, null, tag, bundle, false, true))
}
}
