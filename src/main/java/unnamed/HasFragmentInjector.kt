package unnamed

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector as dq5

/**
 * Supplies the [androidInjector] from [fragmentInjector], a [DispatchingAndroidInjector].
 */
interface HasFragmentInjector : dq5 {
    /**
     * Returns the property itself, so fragmentInjector must be set before this is called.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector
    var fragmentInjector: DispatchingAndroidInjector<Any>
}
