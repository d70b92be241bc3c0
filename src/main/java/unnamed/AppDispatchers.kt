/*
 * Gives Java and Kotlin code one static place to get the coroutine dispatchers and to shut them
 * down.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object AppDispatchers {
    @JvmStatic
    val Default: CoroutineDispatcher = Dispatchers.Default

    @JvmStatic
    val Unconfined: CoroutineDispatcher = Dispatchers.Unconfined

    /**
     * A getter, so Main is looked up on each read, not when the object is initialised.
     */
    @JvmStatic
    val Main: MainCoroutineDispatcher
        get() = Dispatchers.Main

    @JvmStatic
    val IO: CoroutineDispatcher = Dispatchers.IO

    @OptIn(DelicateCoroutinesApi::class)
    fun shutdown() {
        Dispatchers.shutdown()
    }
}
