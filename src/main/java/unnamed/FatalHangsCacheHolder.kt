/*
 * Lazily creates a fatal-hangs cache manager and shares it, keeping only a weak reference. The
 * manager can therefore be collected and later recreated.
 */
package unnamed

import com.instabug.fatalhangs.cache.FatalHangsCacheManager
import java.lang.ref.WeakReference

internal object FatalHangsCacheHolder {
    private val cache = mutableMapOf<String, WeakReference<Any>>()

    fun getCacheManager(): FatalHangsCacheManager {
        // The class's string form serves as the map key.
        val serviceName = FatalHangsCacheManager::class.toString()
        var reference = getCachedReference(serviceName)

        // A collected or never-created manager leads to a fresh instance, so callers may receive
        // different instances over time.
        if (reference == null) {
            reference = FatalHangsCacheManagerImpl()
            cache[serviceName] = WeakReference(reference)
        }
        return reference as FatalHangsCacheManager
    }

    private fun getCachedReference(serviceName: String): Any? {
        return if (cache.contains(serviceName) && cache[serviceName]?.get() != null) {
            cache[serviceName]?.get()
        } else
            null
    }
}
