/*
 * Set operators that never mutate the receiver: each builds a new LinkedHashSet, so results keep
 * the receiver's iteration order, with added elements after it.
 */
package unnamed

public operator fun <T> Set<T>.minus(element: T): Set<T> {
    val result: MutableSet<T> = LinkedHashSet(mapCapacity(size))
    var removed = false
    for (item in this) {
        // Only the first equal item is skipped, so at most one element is removed, and an element
        // that is absent yields an equal copy.
        if (!removed && item == element) {
            removed = true
        } else {
            result.add(item)
        }
    }
    return result
}

private inline fun <T> Set<T>.minusElement(element: T): Set<T> = minus(element)

public operator fun <T> Set<T>.plus(element: T): Set<T> {
    val result = LinkedHashSet<T>(mapCapacity(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}

private inline fun <T> Set<T>.plusElement(element: T): Set<T> = plus(element)

public operator fun <T> Set<T>.plus(elements: Array<out T>): Set<T> {
    val result = LinkedHashSet<T>(mapCapacity(size + elements.size))
    result.addAll(this)
    result.addAll(elements)
    return result
}

public operator fun <T> Set<T>.minus(elements: Array<out T>): Set<T> {
    val result = LinkedHashSet<T>(this)
    result.removeAll(elements)
    return result
}

public operator fun <T> Set<T>.plus(elements: Iterable<T>): Set<T> {
    // When collectionSizeOrNull gives null, the hint passed to mapCapacity is double the
    // receiver's size, for example 4 for a 2-item set. Otherwise it is the sum of both sizes.
    val result = LinkedHashSet<T>(mapCapacity(collectionSizeOrNull(elements)?.let { size + it } ?: (size * 2)))
    result.addAll(this)
    result.addAll(elements)
    return result
}

public operator fun <T> Set<T>.minus(elements: Iterable<T>): Set<T> {
    val other = convertToListIfNotCollection(elements)
    // With nothing to remove, it returns toSet() of the receiver and builds no LinkedHashSet.
    if (other.isEmpty()) return toSet()
    // For a Set, each receiver element is checked against that set's own contains. Any other input
    // falls through to removeAll on a copy.
    if (other is Set<T>) {
        val result = LinkedHashSet<T>()
        for (element in this) {
            if (element !in other) {
                result.add(element)
            }
        }
        return result
    }
    val result = LinkedHashSet<T>(this)
    result.removeAll(other)
    return result
}

public operator fun <T> Set<T>.plus(elements: TypedIterable<T>): Set<T> {
    val result = LinkedHashSet<T>(mapCapacity((size * 2)))
    result.addAll(this)
    result.addAll(elements)
    return result
}

public operator fun <T> Set<T>.minus(elements: TypedIterable<T>): Set<T> {
    val result = LinkedHashSet<T>(this)
    result.removeAll(elements)
    return result
}
