/*
 * Represents a constant that has no usable value: its type is an error type carrying the message,
 * and toString returns that message.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

abstract class ErrorConstantValue : ConstantValue<Unit>(Unit) {
    class ErrorMessage(private val message: String) : ErrorConstantValue() {
        override fun getType(module: ModuleDescriptor): KotlinType {
            return KotlinTypeFactory.createErrorType(ErrorTypeKind.ERROR_CONSTANT_VALUE, message)
        }

        override fun toString() = message
    }

    /**
     * Reading value always throws UnsupportedOperationException, so callers can only use the type
     * and message.
     */
    override val value: Unit
        get() = throw UnsupportedOperationException()

    companion object {
        fun create(message: String): ErrorConstantValue {
            return ErrorMessage(message)
        }
    }
}
