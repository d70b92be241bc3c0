/*
 * Unsigned short constant stored as a Short, typed through the module's UShort class.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

class UShortValue(value: Short) : UnsignedConstant<Short>(value) {

    override fun getType(module: ModuleDescriptor): KotlinType {
        val defaultType = FindClassInModuleKt.a(module, StandardNames.FqNames.uShort)?.defaultType
        // Falls back to an error type named UShort when the module lacks that class.
        return defaultType ?: ErrorTypes.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UShort")
    }

    override fun toString(): String {
        // toInt keeps the sign, so Short -1 prints as -1.toUShort().
        return "${value.toInt()}.toUShort()"
    }
}
