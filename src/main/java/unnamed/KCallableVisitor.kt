/*
 * Turns function and property descriptors into Kotlin reflection callable objects bound to one
 * declaration container. A function descriptor maps directly to a function implementation. A
 * property is classified by two things, whether it is mutable and how many receivers it has, and
 * that pair selects one of six property implementations.
 */
package unnamed

import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KMutableProperty0Impl
import kotlin.reflect.jvm.internal.KMutableProperty1Impl
import kotlin.reflect.jvm.internal.KMutableProperty2Impl
import kotlin.reflect.jvm.internal.KProperty0Impl
import kotlin.reflect.jvm.internal.KProperty1Impl
import kotlin.reflect.jvm.internal.KProperty2Impl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

internal open class KCallableVisitor(private val container: KDeclarationContainerImpl) :
    DeclarationDescriptorVisitor<KCallableImpl<*>, Unit>() {
    override fun visitFunctionDescriptor(descriptor: FunctionDescriptor, data: Unit): KCallableImpl<*> {
        return KFunctionImpl(container, descriptor)
    }

    override fun visitPropertyDescriptor(descriptor: PropertyDescriptor, data: Unit): KCallableImpl<*> {
        // Adds one for a dispatch receiver and one for an extension receiver. An extension
        // property declared inside a class has both and gives 2. A top-level non-extension
        // property gives 0.
        val receiverCount =
            (if (descriptor.dispatchReceiverParameter != null) 1 else 0) +
                    (if (descriptor.extensionReceiverParameter != null) 1 else 0)

        return if (descriptor.isVar) {
            // The two flags can only sum to 0, 1 or 2, so the else branches are not reachable with
            // the shown counting.
            when (receiverCount) {
                0 -> KMutableProperty0Impl(container, descriptor)
                1 -> KMutableProperty1Impl(container, descriptor)
                2 -> KMutableProperty2Impl(container, descriptor)
                else -> throw KotlinReflectionInternalError("Unsupported property: $descriptor")
            }
        } else {
            when (receiverCount) {
                0 -> KProperty0Impl(container, descriptor)
                1 -> KProperty1Impl(container, descriptor)
                2 -> KProperty2Impl(container, descriptor)
                else -> throw KotlinReflectionInternalError("Unsupported property: $descriptor")
            }
        }
    }
}
