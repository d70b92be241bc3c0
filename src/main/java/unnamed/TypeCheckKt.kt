package unnamed

/**
 * Unwraps first, then accepts a SimpleType, or a DelegatingSimpleType only when its delegate is a
 * SimpleType.
 */
fun KotlinType.isDelegatedSimpleType(): Boolean {
    val unwrapped = unwrap()

    return unwrapped is SimpleType ||
            unwrapped is DelegatingSimpleType && unwrapped.delegate is SimpleType
}

val KotlinType.isDenotable: Boolean get() = kotlin.reflect.jvm.internal.impl.types.t.l(this)
