/*
 * Collection helpers: a null-skipping add, an element-to-index map, trimming of read-only lists,
 * and hash collections presized from an expected count.
 */
package unnamed

public fun <T> MutableCollection<in T>.addIfNotNull(element: T?) {
    if (element != null) { add(element) }
}

/**
 * Oversizes by a third plus one, e.g. 6 gives 9; counts below 3 give 3.
 */
private fun initialCapacity(capacity: Int): Int =
    if (capacity < 3) 3 else capacity + capacity / 3 + 1

internal fun <T> ArrayList<T>.optimizeReadOnlyList(): List<T> = when (size) {
    0 -> emptyList()
    1 -> listOf(first())
    else -> this.apply { trimToSize() }
}

/**
 * A duplicate element keeps the index of its last occurrence, but its map position follows its
 * first occurrence.
 */
fun <K> Iterable<K>.indexOfElements(): Map<K, Int> {
    val result = LinkedHashMap<K, Int>()
    var i = 0
    for (e in this) {
        result[e] = i
        i++
    }
    return result
}

internal fun <K, V> hashMapOfCapacity(capacity: Int): HashMap<K, V> = HashMap<K, V>(initialCapacity(capacity))

internal fun <E> hashSetOfCapacity(capacity: Int): HashSet<E> = HashSet<E>(initialCapacity(capacity))

internal fun <E> linkedHashSetForSerializer(capacity: Int): LinkedHashSet<E> = LinkedHashSet<E>(initialCapacity(capacity))
