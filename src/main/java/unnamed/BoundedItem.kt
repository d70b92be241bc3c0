/*
 * Marker interface with no members, generic over a type bounded by ItemElement.
 */
package unnamed

interface BoundedItem<E : ItemElement> {
}
