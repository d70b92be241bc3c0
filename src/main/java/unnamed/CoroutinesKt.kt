/*
 * Holds two coroutine helpers: a supervisor context that silently discards failures reaching its
 * handler, and a recursive printer for a job's tree of children.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

fun SilentSupervisor(parent: Job? = null): CoroutineContext {
    class SilentExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        /**
         * The body is empty, so uncaught exceptions that reach this handler are dropped without
         * logging and without a crash.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) { }
    }

    return SupervisorJob(parent) + SilentExceptionHandler(CoroutineExceptionHandler)
}

fun Job.printDebugTree(indent: Int = 0) {
    val indentation = " ".repeat(indent)
    println(indentation + this)
    // Each level adds two spaces: the root prints at 0, its children at 2 and its grandchildren at
    // 4.
    children.forEach { child ->
        child.printDebugTree(indent + 2)
    }
    // Only the top-level call prints the trailing blank line, which separates successive dumps.
    if (indent == 0) println()
}
