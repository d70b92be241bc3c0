/*
 * Sets the Firebase Analytics user ID from a tracking identifier, using the held context.
 */
package unnamed

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseUserTracker(private val context: Context) {

    fun setUserId(trackingId: String) {
        FirebaseAnalytics.getInstance(context).setUserId(trackingId)
    }
}
