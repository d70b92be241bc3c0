/*
 * Edits a PersistentOrderedSet in place, keeping insertion order as a doubly linked list threaded
 * through a hash map builder whose keys are the elements and whose values are SiblingPair links.
 * The firstElement and lastElement fields mark the list ends, and build turns the edits back into
 * an immutable set.
 */
package unnamed

internal class PersistentLinkedSetBuilder<E>(private var persistentSet: PersistentOrderedSet<E>) : SizedSet<E>(), ImmutableSet2.ImmutableSetBuilder<E> {
    /**
     * Internal so PersistentLinkedSetIterator can start walking the links from here; after clear
     * it holds SharedInstanceHolder instead of an element.
     */
    internal var firstElement: Any? = persistentSet.firstElement
    private var lastElement: Any? = persistentSet.lastElement
    internal val hashMapBuilder = persistentSet.hashMap.builder()

    override fun add(element: E): Boolean {
        if (hashMapBuilder.containsKey(element)) {
            return false
        } else if (isEmpty()) {
            firstElement = element
            lastElement = element
            hashMapBuilder.put(element, SiblingPair())
        } else {
            // Appending relinks the old tail: in {a} adding b gives a a next of b, gives b a
            // previous of a, and makes b the last element.
            val siblings = hashMapBuilder[lastElement as E]!!
            hashMapBuilder.put(lastElement as E, siblings.withNext(element))
            hashMapBuilder.put(element, SiblingPair(lastElement))
            lastElement = element
        }
        return true
    }

    override fun build(): ImmutableSet2<E> {
        val newHashMap = hashMapBuilder.build()
        persistentSet =
            if (newHashMap === persistentSet.hashMap) {
                assert(firstElement === persistentSet.firstElement)
                assert(lastElement === persistentSet.lastElement)
                persistentSet
            } else {
                PersistentOrderedSet(firstElement, lastElement, newHashMap)
            }
        return persistentSet
    }

    override fun clear() {
        hashMapBuilder.clear()
        // Both ends share the SharedInstanceHolder marker while the set is empty.
        lastElement = SharedInstanceHolder
        firstElement = lastElement
    }

    override fun contains(element: E): Boolean {
        return hashMapBuilder.containsKey(element)
    }

    override val size: Int
        get() {
            return hashMapBuilder.size
        }

    override fun iterator(): MutableIterator<E> {
        return PersistentLinkedSetIterator(this)
    }

    override fun remove(element: E): Boolean {
        // Unlinks the element by joining its neighbours: removing b from a, b, c sets a's next to
        // c and c's previous to a; a missing neighbour moves firstElement or lastElement instead.
        val siblings = hashMapBuilder.remove(element) ?: return false
        if (siblings.hasPrevious) {
            val siblings2 = hashMapBuilder[siblings.previous as E]!!
            hashMapBuilder.put(siblings.previous as E, siblings2.withNext(siblings.next))
        } else {
            firstElement = siblings.next
        }
        if (siblings.hasNext) {
            val siblings3 = hashMapBuilder[siblings.next as E]!!
            hashMapBuilder.put(siblings.next as E, siblings3.withPrevious(siblings.previous))
        } else {
            lastElement = siblings.previous
        }
        return true
    }
}
