package unnamed

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseUserTracker(private val context: Context) {

    /**
     * Passes trackingId to the FirebaseAnalytics instance for this context.
     */
    fun setUserId(trackingId: String) {
        val analyticsClient = FirebaseAnalytics.getInstance(context).a
        analyticsClient.f(qde(analyticsClient, trackingId))
    }
}
