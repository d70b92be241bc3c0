/*
 * Attaches an origin type to unwrapped simple types by wrapping them, and reads that origin back
 * through OriginWrapper.
 */
package unnamed

fun KotlinType.unwrapOrigin(): KotlinType? = (this as? OriginWrapper)?.origin


fun UnwrappedSimpleType.withOrigin(origin: KotlinType): UnwrappedSimpleType = rewrap(origin.unwrapOrigin())

fun UnwrappedSimpleType.withTransformedOrigin(
    origin: KotlinType,
    transform: UnaryFunction<KotlinType, KotlinType>
): UnwrappedSimpleType = rewrap(
    origin.unwrapOrigin()?.let {
        transform.invoke(it)
    }
)
fun UnwrappedSimpleType.rewrap(origin: KotlinType?): UnwrappedSimpleType {
    // Recurses onto the delegate, so an existing wrapper is replaced, not wrapped again.
    if (this is OriginWrapper) return delegate.rewrap(origin)
    // A null origin, or one equal to this type, leaves the type bare.
    if (origin == null || origin == this) return this
    return when (this) {
        is KotlinType2 -> KotlinTypeWithOrigin(this, origin)
        is FlexibleType -> FlexibleTypeWithOrigin(this, origin)
    }
}
