package unnamed

import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/** Injects a fragment's @Inject members through dagger-android, from its host's injector. */
object Injector {

    @JvmStatic
    fun inject(fragment: Fragment) = AndroidSupportInjection.inject(fragment)
}
