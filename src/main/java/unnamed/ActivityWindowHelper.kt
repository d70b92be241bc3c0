package unnamed

import android.app.Activity

object ActivityWindowHelper {

    /**
     * Check if the app is in multi window mode
     */
    fun isInMultiWindowMode(activity: Activity): Boolean {
        // The platform provides Activity.isInMultiWindowMode from API level 24.
        return activity.isInMultiWindowMode
    }
}
