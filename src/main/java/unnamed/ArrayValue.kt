/*
 * Holds a list of constant values whose type is worked out on demand by running the supplied
 * function against a module. getType checks the result is an array type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns

open class ArrayValue(
    value: List<ConstantValue<*>>,
    private val computeType: ModuleDescriptor.() -> KotlinType
) : ConstantValue<List<ConstantValue<*>>>(value) {

    override fun getType(module: ModuleDescriptor): KotlinType {
        val type = computeType(module)
        // The check accepts plain, primitive or unsigned array types. It runs only when JVM
        // assertions are enabled; otherwise any computed type is returned unchecked.
        assert(
            KotlinBuiltIns.isArray(type) || KotlinBuiltIns.isPrimitiveArray(type) || KotlinBuiltIns.isUnsignedArrayType(
                type
            )
        )
        return type
    }
}
