package unnamed

import androidx.compose.runtime.mainThreadId
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds values per thread. Retains strong references.
 *
 * This implementation uses a copy on write strategy along with an atomic
 * reference to ensure that the common operation get() does not require
 * synchronization.
 */
class ThreadLocalHolder<T> {

    private val threadMaps = AtomicReference(emptyThreadMap)
    private val writeLock = Any()
    private var mainThreadValue: T? = null

    fun get(): T? {
        val currentThreadId = Thread.currentThread().id
        // The main thread reads a plain field with no map lookup; only the main thread writes it.
        if (currentThreadId == mainThreadId) return mainThreadValue

        val threadMap = threadMaps.get()
        @Suppress("UNCHECKED_CAST")
        return threadMap.get(currentThreadId) as T?
    }

    fun set(value: T?) {
        val currentThreadId = Thread.currentThread().id
        // since we special case the main thread, store it locally
        if (currentThreadId == mainThreadId) mainThreadValue = value
        else synchronized(writeLock) {
            val threadMap = threadMaps.get()
            // trySet reports whether the map could take the value in place; otherwise a copy is
            // published under the lock.
            if (threadMap.trySet(currentThreadId, value)) {
                // We are done since ThreadMap was updated in place and no copy-on-write was needed.
            } else {
                // Readers still holding the old map are unaffected by the write.
                threadMaps.set(threadMap.newWith(currentThreadId, value))
            }
        }
    }
}
