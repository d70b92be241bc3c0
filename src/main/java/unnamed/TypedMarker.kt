/*
 * Declares an empty generic class whose type parameter must be non-null.
 */
package unnamed

class TypedMarker<T : Any>
