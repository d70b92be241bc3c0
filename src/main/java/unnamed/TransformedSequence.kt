/*
 * Lazy mapped sequence in which each iteration creates a fresh iterator over the source and
 * applies transformer to an element only when next is called. flatten hands the same source and
 * transformer on to FlatteningSequence.
 */
package unnamed

internal class TransformedSequence<T, R>(
    private val sequence: TypedIterable<T?>,
    private val transformer: UnaryFunction<T?, R?>
) : TypedIterable<R?> {
    internal fun <E> flatten(iterator: UnaryFunction<R?, Iterator<E?>?>): TypedIterable<E?> {
        return FlatteningSequence<T, R, E?>(sequence, transformer, iterator)
    }

    override operator fun iterator(): Iterator<R?> {
        return object :Iterator<R?> {
            val iterator: Iterator<T?> = sequence.iterator()
            override fun hasNext(): Boolean {
                return iterator.hasNext()
            }

            override fun next(): R? {
                return transformer.invoke(iterator.next())
            }
        }
    }
}
