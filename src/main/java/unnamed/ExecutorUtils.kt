/*
 * Concurrency helpers: a set that compares by identity, a reflective call that makes a scheduled
 * pool drop cancelled tasks, and a lock wrapper that unlocks even if the block throws.
 */
package unnamed

import java.lang.reflect.Method
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.locks.ReentrantLock

fun <E : Any?> identitySet(expectedSize: Int) =
    Collections.newSetFromMap<E>(IdentityHashMap<E, Boolean>(expectedSize))

/**
 * Looked up once, and null when the lookup throws.
 */
private val removeOnCancelMethod: Method? = try {
    ScheduledThreadPoolExecutor::class.java
        .getMethod("setRemoveOnCancelPolicy", Boolean::class.javaPrimitiveType)
} catch (noSuchMethod: Throwable) {
    /* Ignore */
    null
}

/**
 * Gives true only for a ScheduledThreadPoolExecutor when the method was found and invoked; any
 * other case gives false.
 */
fun removeFutureOnCancel(executor: Executor) =
    try {
        (executor as? ScheduledThreadPoolExecutor)
            ?.let { removeOnCancelMethod }
            ?.let { it.invoke(executor, true); true }
            ?: false
    } catch (t: Throwable) {
        false
    }

inline fun <T> ReentrantLock.withLock(g: () -> T): T {
    lock()
    try {
        return g()
    } finally {
        unlock()
    }
}
