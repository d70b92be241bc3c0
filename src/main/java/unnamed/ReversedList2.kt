/*
 * A read-only list that reads the delegate through reverseElementIndex and takes its size from the
 * delegate on each call, so it follows later changes to the delegate.
 */
package unnamed

internal class ReversedList2<T>(
    private val delegate: List<T>
) : AbstractList<T>() {
    override fun get(index: Int): T {
        return delegate[reverseElementIndex(index)]
    }

    override val size get() = delegate.size
}
