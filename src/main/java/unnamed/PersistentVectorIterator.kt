/*
 * Iterates a vector whose leading elements are in a trie and whose trailing ones are in a flat
 * array, switching at the trie's size.
 */
package unnamed

internal class PersistentVectorIterator<T>(
    root: Array<Any?>,
    private val elements: Array<T>,
    index: Int,
    size: Int,
    height: Int
) : BaseListIterator<T>(index, size) {

    /**
     * Clamping the start index means that when it falls in the array, the trie iterator begins
     * already exhausted.
     */
    private val trieIterator = VectorTrieIterator(root, index.coerceAtMost(rootSize(size)), rootSize(size), height)

    override fun next(): T {
        checkHasNext()
        return if (trieIterator.hasNext()) {
            index++
            trieIterator.next()
        } else {
            // The value is read before the index advances. With a trie size of 32, index 33 reads
            // elements[1].
            elements[index++ - trieIterator.size]
        }
    }

    override fun previous(): T {
        checkHasPrevious()
        return if (index > trieIterator.size) {
            index--
            elements[index - trieIterator.size]
        } else {
            index--
            trieIterator.previous()
        }
    }
}
