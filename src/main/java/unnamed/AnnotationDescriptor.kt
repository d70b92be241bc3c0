/*
 * Describes an annotation through its named constant arguments, source element and type. getFqName
 * takes a class descriptor from DescriptorUtilsKt, drops it if it is an error class, and returns a
 * nullable qualified name derived from it.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

interface AnnotationDescriptor {
    fun getAllValueArguments(): Map<Name, ConstantValue<*>>

    fun getFqName(): FqName? {
        var containerClass: ClassDescriptor? = DescriptorUtilsKt.i(this)
        // error classes yield no name
        if (containerClass != null && ErrorUtils.isError(containerClass)) {
            containerClass = null
        }
        return if (containerClass != null) DescriptorUtilsKt.h(containerClass) else null
    }

    fun getSource(): SourceElement

    fun getType(): KotlinType?
}
