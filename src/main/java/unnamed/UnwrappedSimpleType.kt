/*
 * Sealed base for simple Kotlin types whose subclasses must return variants with changed
 * attributes, nullability or refinement.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

sealed class UnwrappedSimpleType : KotlinType() {
    abstract fun replaceAttributes(newAttributes: TypeAttributes): UnwrappedSimpleType

    abstract fun makeNullableAsSpecified(newNullability: Boolean): UnwrappedSimpleType

    abstract fun refine(kotlinTypeRefiner: KotlinTypeRefiner): UnwrappedSimpleType

    /**
     * The type is already unwrapped, so unwrapping yields itself.
     */
    override fun unwrap(): UnwrappedSimpleType = this
}
