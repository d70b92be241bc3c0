package unnamed

import java.io.Closeable

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/**
 * Closes the dispatcher if it can be closed; any error while closing is ignored.
 */
fun CoroutineDispatcher.close() {
    try {
        // Dispatchers that are neither type are left open; close errors are swallowed below.
        when (this) {
            is ExecutorCoroutineDispatcher -> close()
            is Closeable -> close()
        }
    } catch (ignored: Throwable) {
    }
}
