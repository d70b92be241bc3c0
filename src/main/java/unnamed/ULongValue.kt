/*
 * Unsigned long constant whose type resolves to ULong across module dependencies, or to a
 * NOT_FOUND error type otherwise; for example, 5 prints as "5.toULong()".
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.findClassAcrossModuleDependencies
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

class ULongValue(value: Long) : UnsignedValue<Long>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType =
        module.findClassAcrossModuleDependencies(StandardNames.FqNames.uLong)?.defaultType
            ?: ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "ULong")

    override fun toString(): String = "$value.toULong()"
}
