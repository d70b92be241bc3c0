package unnamed

import android.util.Log
import timber.log.Timber

/**
 * The application's log: Timber's messages go to logcat under the tag of the calling class.
 */
class AppLogTree : Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority >= Log.DEBUG) {
            super.log(priority, tag, message, t)
        }
    }
}
