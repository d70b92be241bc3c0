/*
 * Lets an implementer satisfy Dagger's HasAndroidInjector just by holding a mutable
 * DispatchingAndroidInjector property.
 */
package unnamed

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Supplies the [androidInjector] from [fragmentInjector], a [DispatchingAndroidInjector].
 */
interface HasFragmentInjector : HasAndroidInjector {
    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector
    /**
     * androidInjector() reads this on every call, so reassigning it changes what later calls
     * return.
     */
    var fragmentInjector: DispatchingAndroidInjector<Any>
}
