/*
 * Creates a coroutine dispatcher backed by a scheduled pool of nThreads daemon threads, which do
 * not keep the JVM alive. With one thread it uses name unchanged; otherwise a shared counter names
 * the threads name-1, name-2 and so on.
 */
package unnamed

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

public fun newFixedThreadPoolContext(nThreads: Int, name: String): ExecutorCoroutineDispatcher {
    // A value of 0 or less throws IllegalArgumentException before any pool is created.
    require(nThreads >= 1) { "Expected at least one thread, but $nThreads specified" }
    val threadNo = AtomicInteger()
    return Executors.newScheduledThreadPool(nThreads) { runnable ->
        Thread(runnable, if (nThreads == 1) name else name + "-" + threadNo.incrementAndGet()).apply {
            isDaemon = true
        }
    }.asCoroutineDispatcher()
}
