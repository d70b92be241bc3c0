package unnamed

import kotlinx.coroutines.CoroutineDispatcher

object AppDispatchers {
    @JvmStatic
    val Default: CoroutineDispatcher = zf3.f

    @JvmStatic
    val Unconfined: CoroutineDispatcher = kotlinx.coroutines.q.a

    /**
     * Read on every access rather than stored once.
     */
    @JvmStatic
    val Main: p47
        get() = q47.a

    @JvmStatic
    val IO: CoroutineDispatcher = mf3.a

    /**
     * Shuts down two shared executors; Main and Unconfined are left untouched.
     */
    fun shutdown() {
        kotlinx.coroutines.g.g.shutdown()
        zf3.f.`shutdown$kotlinx_coroutines_core`()
    }
}
