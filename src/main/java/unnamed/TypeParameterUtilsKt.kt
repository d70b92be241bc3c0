/*
 * Unwraps a KotlinType to test whether it is a TypeParameterSubstitution marked as a type
 * parameter.
 */
package unnamed

fun KotlinType.toTypeParameterOrNull(): TypeParameterSubstitution? {
    val instance = unwrap()
    if(instance !is TypeParameterSubstitution || !instance.isTypeParameter()) return null
    return instance
}

/**
 * Gives false when the unwrapped type is not a TypeParameterSubstitution.
 */
fun KotlinType.isTypeParameterType(): Boolean = (unwrap() as? TypeParameterSubstitution)?.isTypeParameter() ?: false
