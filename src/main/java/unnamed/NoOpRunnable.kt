/*
 * Rx Action whose run only reads the current thread's name and discards it.
 */
package unnamed

import io.reactivex.functions.Action

object NoOpRunnable : Action {
    override fun run() {
        Thread.currentThread().name
    }
}
