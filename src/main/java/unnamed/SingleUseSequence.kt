package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * A [TypedIterable] which forwards all the calls to [sequence],
 * but throws an exception when [iterator] function is called more than once.
 */
internal class SingleUseSequence<out T>(sequence: TypedIterable<T>) : TypedIterable<T> {

    private val pending = AtomicReference<TypedIterable<T>?>(sequence)

    override fun iterator(): Iterator<T> {
        // getAndSet hands the sequence to exactly one caller, even under concurrent calls. Every
        // later call finds null and throws.
        val iterator = pending.getAndSet(null)
            ?: throw IllegalStateException("This sequence can be consumed only once.")
        return iterator.iterator()
    }

}
