/*
 * Entry-set base whose final contains routes every membership check to the abstract containsEntry.
 */
package unnamed

internal abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> : SizedSet<E>() {

    abstract fun containsEntry(entry: Map.Entry<K, V>): Boolean
    final override fun contains(element: E): Boolean = containsEntry(element)
    override fun remove(entry: E): Boolean = super.remove(entry)

}
