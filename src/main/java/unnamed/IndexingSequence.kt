// Needed to call the standard library's internal index overflow check
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.throwIndexOverflow

/**
 * Lazily pairs each element of the wrapped iterable with its zero-based position and passes both
 * to the transformer; each iterator() call starts its own count at 0.
 */
class IndexingSequence<T, R>(private val sequence: TypedIterable<T>, private val transformer: BinaryFunction<Int, T, R>) :
    TypedIterable<R> {
    override fun iterator(): Iterator<R> {
        return object : Iterator<R> {
            var index: Int = 0
            val iterator: Iterator<T> = sequence.iterator()

            override fun hasNext(): Boolean {
                return iterator.hasNext()
            }

            override fun next(): R {
                val currentIndex = index++
                if (currentIndex < 0) {
                    throwIndexOverflow()
                }
                return transformer.invoke(currentIndex, iterator.next())
            }
        }
    }

}
