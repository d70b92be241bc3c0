/*
 * Callback for reporting success or failure back to an activity.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

interface CompletionCallback {
    fun onComplete()

    fun onError()

    val callerActivity: FragmentActivity
}
