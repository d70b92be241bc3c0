package unnamed

import android.app.Activity

class ActivityInjector3{
    fun injectMembers(activity: Activity) {
        Injection.inject(activity)
    }
}
