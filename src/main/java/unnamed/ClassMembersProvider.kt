/*
 * Declares four lookups for a given ClassDescriptor: constructors, nested class names, functions
 * matching a name, and nested class descriptors. It also nests a no-op implementation that callers
 * can pass wherever a provider is required but no members should be found.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.c
import kotlin.reflect.jvm.internal.impl.descriptors.i

interface ClassMembersProvider {
    fun getConstructorsFor(classDescriptor: ClassDescriptor): Collection<sp6>
    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<AnnotationOwner>
    fun getFunctionsNamed(name: AnnotationOwner, classDescriptor: ClassDescriptor): Collection<i>
    fun getNestedClassDescriptors(classDescriptor: ClassDescriptor): Collection<c>

    /**
     * Stateless singleton; every lookup ignores its arguments and returns an empty list, never
     * null.
     */
    object NoOpClassMembersProvider : ClassMembersProvider {
        override fun getConstructorsFor(classDescriptor: ClassDescriptor): Collection<sp6> = emptyList()
        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<AnnotationOwner> = emptyList()
        override fun getFunctionsNamed(name: AnnotationOwner, classDescriptor: ClassDescriptor): Collection<i> = emptyList()
        override fun getNestedClassDescriptors(classDescriptor: ClassDescriptor): Collection<c> = emptyList()
    }
}
