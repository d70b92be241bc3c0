/*
 * Implements SimpleLock with lock and unlock methods that do nothing.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.storage.SimpleLock

object NoOpLock : SimpleLock {
    override fun lock(): Unit {}
    override fun unlock(): Unit {}
}
