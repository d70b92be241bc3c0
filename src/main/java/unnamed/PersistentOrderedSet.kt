/*
 * Implements an immutable set that keeps insertion order. Each element is a key in a persistent
 * hash map whose value is a SiblingPair naming its previous and next element, so the order forms a
 * doubly linked chain threaded through the map. firstElement and lastElement mark the ends, and
 * iteration walks the chain from firstElement. Single add and remove relink neighbours directly
 * and return a new set. Bulk operations go through a builder seeded with this set.
 */
package unnamed

internal class PersistentOrderedSet<E>(
    internal val firstElement: Any?,
    internal val lastElement: Any?,
    internal val hashMap: PersistentHashMap<E, SiblingPair>,
) : AbstractReadOnlySet<E>(), ImmutableSet2<E> {

    override val size: Int
        get() = hashMap.size

    override fun iterator(): Iterator<E> = OrderedSetIterator(firstElement, hashMap)

    override fun add(element: E): ImmutableSet2<E> = when {
        // Re-adding an existing element returns the same set, so the element keeps its original
        // position.
        hashMap.containsKey(element) -> this
        isEmpty() -> PersistentOrderedSet(
            firstElement = element,
            lastElement = element,
            hashMap = hashMap.put(element, SiblingPair()),
        )
        else -> {
            // For [a, b], adding c gives b a next of c and gives c a previous of b. lastElement
            // becomes c and firstElement stays a. The cast is sound here because a non-empty set's
            // lastElement is a real element.
            val lastToAdd = lastElement as E
            PersistentOrderedSet(
                firstElement = firstElement,
                lastElement = element,
                hashMap = hashMap
                    .put(lastToAdd, hashMap[lastToAdd]!!.withNext(element))
                    .put(element, SiblingPair(previous = lastToAdd))
            )
        }
    }

    /**
     * Bulk operations apply every change to a builder and return the set produced by build().
     */
    override fun addAll(collection: Collection<E>): ImmutableSet2<E> =
        builder().apply { addAll(collection) }.build()

    override fun builder(): ImmutableSet2.ImmutableSetBuilder<E> = PersistentLinkedSetBuilder(this)

    override fun clear(): ImmutableSet2<E> = emptyOf()

    override fun remove(element: E): ImmutableSet2<E> {
        // Removing an absent element returns this set unchanged.
        val siblings = hashMap[element] ?: return this
        var newHashMap = hashMap.remove(element)
        if (siblings.hasPrevious) {
            // The neighbours are read from newHashMap, which still holds them because only the
            // removed element was dropped.
            newHashMap = newHashMap.put(
                key = siblings.previous as E,
                value = newHashMap[siblings.previous as E]!!.withNext(siblings.next)
            )
        }
        if (siblings.hasNext) {
            newHashMap = newHashMap.put(
                key = siblings.next as E,
                value = newHashMap[siblings.next as E]!!.withPrevious(siblings.previous)
            )
        }
        // Removing b from [a, b, c] links a and c to each other and leaves both ends unchanged.
        // Removing a, which has no previous, makes its next element, b, the new first element.
        return PersistentOrderedSet(
            firstElement = if (!siblings.hasPrevious) siblings.next else firstElement,
            lastElement = if (!siblings.hasNext) siblings.previous else lastElement,
            hashMap = newHashMap,
        )
    }

    override fun retainAll(collection: Collection<E>): ImmutableSet2<E> =
        builder().apply { retainAll(collection) }.build()

    override fun removeAll(collection: Collection<E>): ImmutableSet2<E> =
        builder().apply { removeAll(collection) }.build()

    override fun removeAll(predicate: UnaryFunction<E, Boolean>): ImmutableSet2<E> =
        builder().apply { CollectionUtils2.removeAll(this, predicate) }.build()

    override fun contains(element: E): Boolean = hashMap.containsKey(element)

    companion object {
        // A single shared EMPTY instance serves every element type. The unchecked cast holds
        // because it contains no elements. clear() returns this instance too.
        internal fun <E> emptyOf(): ImmutableSet2<E> = EMPTY as ImmutableSet2<E>

        private val EMPTY = PersistentOrderedSet<Nothing>(
            firstElement = SharedInstanceHolder,
            lastElement = SharedInstanceHolder,
            hashMap = PersistentHashMap.emptyOf(),
        )
    }
}
