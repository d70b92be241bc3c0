/*
 * Base for a map's entry view: contains and remove are final and send entries to the abstract
 * containsEntry and removeEntry, which subclasses implement.
 */
package unnamed

abstract class AbstractMapEntrySet<E: MutableMap.MutableEntry<out K, out V>, K, V> : SizedSet<E>() {

    final override fun contains(element: E): Boolean {
        // Anything that is not a map entry is reported as absent rather than passed to the
        // subclass.
        if (element !is MutableMap.MutableEntry<*, *>) return false
        return containsEntry(element)
    }

    final override fun remove(element: E): Boolean {
        if (element !is MutableMap.MutableEntry<*, *>) return false
        return removeEntry(element)
    }

    abstract fun containsEntry(entry: MutableMap.MutableEntry<out K, out V>): Boolean

    abstract fun removeEntry(entry: MutableMap.MutableEntry<out K, out V>): Boolean
}
