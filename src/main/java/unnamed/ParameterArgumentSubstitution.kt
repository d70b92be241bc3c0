/*
 * Maps each type parameter to the type argument at that parameter's index. Types that are not type
 * parameters get no substitution.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution

class ParameterArgumentSubstitution(
    val parameters: Array<TypeParameterDescriptor>,
    val arguments: Array<TypeProjection>,
    private val throwCapturingErrors: Boolean = false
) : TypeSubstitution() {
    constructor(parameters: List<TypeParameterDescriptor>, argumentsList: List<TypeProjection>) : this(
        parameters.toTypedArray(),
        argumentsList.toTypedArray()
    )

    override fun approximateContravariantCapturedTypes(): Boolean {
        // Reports the constructor flag as the answer to whether contravariant captured types are
        // approximated; the flag defaults to false.
        return this.throwCapturingErrors
    }

    override fun get(key: KotlinType): TypeProjection? {
        val descriptor = key.constructor.declarationDescriptor as? TypeParameterDescriptor
            ?: return null

        // The index must lie inside parameters, and the parameter there must share the key's type
        // constructor; otherwise null is returned. With two parameters, index 1 matching returns
        // arguments[1].
        return descriptor.index.takeIf {
            it < this.parameters.size && this.parameters[it].typeConstructor == descriptor.typeConstructor
        }?.let {
            this.arguments[it]
        }
    }

    /**
     * Emptiness depends only on arguments, not on parameters.
     */
    override fun isEmpty(): Boolean = this.arguments.isEmpty()
}
