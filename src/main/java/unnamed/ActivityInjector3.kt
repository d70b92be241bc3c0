/*
 * Hands an activity to Dagger's Android injector for member injection.
 */
package unnamed

import android.app.Activity
import dagger.android.AndroidInjection

class ActivityInjector3{
    fun injectMembers(activity: Activity) {
        AndroidInjection.inject(activity)
    }
}
