/*
 * Forwards member injection for an Activity to Injection.inject.
 */
package unnamed

import android.app.Activity

class ActivityInjector {
    fun injectMembers(activity: Activity) {
        Injection.inject(activity)
    }
}
