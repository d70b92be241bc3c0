/*
 * Marker type for read-only lists of one enum type.
 */
package unnamed

internal interface EnumList<out E : Enum<E>> : List<E> {
}
