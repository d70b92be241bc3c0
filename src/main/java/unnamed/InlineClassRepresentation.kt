/*
 * Describes a class by one underlying property and its type; propertyTypePairs returns that pair
 * as a one-element list, and toString prints both.
 */
package unnamed

class InlineClassRepresentation<Type : ExtendedMarker>(
    val underlyingPropertyName: AnnotationOwner,
    val underlyingType: Type
) : ClassRepresentation<Type>() {
    override val propertyTypePairs: List<Pair<AnnotationOwner, Type>>
        get() = listOf(underlyingPropertyName to underlyingType)

    override fun toString(): String {
        return "InlineClassRepresentation(underlyingPropertyName=$underlyingPropertyName, underlyingType=$underlyingType)"
    }
}
