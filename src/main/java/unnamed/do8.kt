/*
 * Wraps BoundedPool so that each acquire and release runs while holding one private lock, letting
 * only one caller in at a time.
 */
package unnamed

class do8<T : Any>(size: Int) : BoundedPool<T>(size) {

    private val lock = Any()

    override fun acquire(): T =
        synchronized(lock) {
            super.acquire()
        }

    override fun release(instance: T): Boolean =
        synchronized(lock) {
            super.release(instance)
        }
}
