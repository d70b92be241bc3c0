package unnamed

import java.io.Closeable

interface ObjectPool2<T> : Closeable {
    /** Capacity of the pool. */
    val capacity: Int

    /** Takes an instance from the pool. */
    fun borrow(): T

    /** Gives an instance back to the pool. */
    fun recycle(instance: T)

    /** Disposes the pool. */
    fun dispose()

    /**
     * Closing the pool just disposes it, so it works inside use blocks.
     */
    override fun close() = dispose()
}
