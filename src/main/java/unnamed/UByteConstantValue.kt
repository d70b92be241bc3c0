/*
 * Constant holding a byte read as an unsigned byte. Its type is the default type of the class that
 * module.a returns for the UByte name, or a NOT_FOUND_UNSIGNED_TYPE error type when that call
 * gives null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.a
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

class UByteConstantValue(value: Byte) : UnsignedConstantValue<Byte>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType =
        module.a(StandardNames.FqNames.uByte)?.defaultType
            ?: ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UByte")

    /**
     * Prints the byte's signed Int value, so a stored -1 prints as "-1.toUByte()".
     */
    override fun toString(): String = "${value.toInt()}.toUByte()"
}
