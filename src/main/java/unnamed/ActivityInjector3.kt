package unnamed

import android.app.Activity
import dagger.android.AndroidInjection as Injection

class ActivityInjector3{
    fun injectMembers(activity: Activity) {
        Injection.inject(activity)
    }
}
