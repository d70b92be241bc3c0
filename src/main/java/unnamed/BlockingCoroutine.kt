/*
 * Runs a coroutine while the calling thread waits for its result, optionally processing an event
 * loop's queued tasks in the meantime. joinBlocking repeats three steps: process one event, stop
 * if the coroutine is complete, otherwise park for the delay the loop returned. afterCompletion
 * unparks the waiting thread, unless completion happened on that same thread, which is then
 * already awake.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine

private class BlockingCoroutine<T>(
    parentContext: CoroutineContext,
    private val blockedThread: Thread,
    private val eventLoop: EventLoop?
) : AbstractCoroutine<T>(parentContext, true, true) {
    override val isScopedCoroutine: Boolean get() = true

    override fun afterCompletion(state: Any?) {
        // wake up blocked thread
        if (Thread.currentThread() != blockedThread)
            timeSource?.unpark(blockedThread) ?: LockSupport.unpark(blockedThread)
    }

    @Suppress("UNCHECKED_CAST")
    fun joinBlocking(): T {
        timeSource?.registerTimeLoopThread()
        try {
            eventLoop?.incrementUseCount()
            try {
                while (true) {
                    // An interrupt cancels the coroutine with the same exception it then throws.
                    if (Thread.interrupted()) throw InterruptedException().also { cancelCoroutine(it) }
                    // Without an event loop, parking lasts until afterCompletion unparks the
                    // thread.
                    val parkNanos = eventLoop?.processNextEvent() ?: Long.MAX_VALUE
                    if (isCompleted) break
                    timeSource?.parkNanos(this, parkNanos) ?: LockSupport.parkNanos(this, parkNanos)
                }
            } finally {
                eventLoop?.decrementUseCount()
            }
        } finally {
            timeSource?.unregisterTimeLoopThread()
        }
        // now return result
        val state = this.state.unboxState()
        (state as? CompletedExceptionally)?.let { throw it.cause }
        return state as T
    }
}
