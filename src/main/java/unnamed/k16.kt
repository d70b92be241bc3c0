/*
 * List type whose subList returns a view that reads through an offset into the source list, with
 * no copy. Range checks run on creation and on each get.
 */
package unnamed

internal interface k16<E> : List<E>, h16<E> {
    override fun subList(fromIndex: Int, toIndex: Int): k16<E> =
        a_2(this, fromIndex, toIndex)

    private class a_2<E>(
        private val source: k16<out E>,
        private val fromIndex: Int,
        toIndex: Int,
    ) : o0<E>(), k16<E> {

        init {
            gw6.checkRangeIndexes(fromIndex, toIndex, source.size)
        }

        override val size: Int = toIndex - fromIndex

        override fun get(index: Int): E {
            gw6.checkElementIndex(index, size)

            return source[fromIndex + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): k16<E> {
            gw6.checkRangeIndexes(fromIndex, toIndex, size)

            // Nested views rebase onto the root list: a view of 2..8 asked for 1..3 becomes source
            // range 3..5, so reads never chain through views.
            val offset = this.fromIndex
            return a_2(
                source = source,
                fromIndex = fromIndex + offset,
                toIndex = toIndex + offset
            )
        }
    }
}
