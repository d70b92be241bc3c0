/*
 * Concurrency helpers: copy-on-write lists whose iteration works on a snapshot, the current
 * thread's id, and a Lock extension that runs a block.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

fun copyOnWriteList(): MutableList<Query<*>> {
    val result = CopyOnWriteArrayList<Query<*>>()
    return result
}

fun <T> copyOnWriteListGeneric(): MutableList<T> {
    val result = CopyOnWriteArrayList<T>()
    return result
}

fun currentThreadId(): Long = Thread.currentThread().id

/**
 * Synchronizes on the Lock object's own monitor and returns the block's result.
 */
fun <T> Lock.withLock(block: () -> T): T = synchronized(this) {
    block()
}
