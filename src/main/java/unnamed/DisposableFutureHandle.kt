/*
 * Lets a Future act as a coroutine DisposableHandle; dispose cancels it without interrupting a
 * running task.
 */
package unnamed

import java.util.concurrent.Future
import kotlinx.coroutines.DisposableHandle

class DisposableFutureHandle(private val future: Future<*>) : DisposableHandle {
    override fun dispose() { future.cancel(false) }
    override fun toString(): String = "DisposableFutureHandle[$future]"
}
