/*
 * Supplies the iteration and size hooks for any Collection type from the collection's own iterator
 * and size.
 */
package unnamed

internal abstract class CollectionSerializer<E, C : Collection<E>, B> constructor(element: GenericSerializer<E>) :
    CollectionBaseSerializer<E, C, B>(element) {
    override fun C.collectionIterator(): Iterator<E> {
        return this.iterator()
    }

    override fun C.collectionSize(): Int {
        return this.size
    }
}
