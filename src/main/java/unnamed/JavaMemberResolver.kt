/*
 * Describes a resolver with two kinds of methods. The load methods return a list of AnnotationName
 * for a class descriptor. The add methods return nothing and append their results to the
 * collection the caller passes in, taking a name where one is given. The companion shares one
 * empty provider.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.c
import kotlin.reflect.jvm.internal.impl.descriptors.i
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext

/**
 * Finds members of a given Java class.
 */
interface JavaMemberResolver {

    fun loadFunctions(context: LazyJavaResolverContext, classDescriptor: qy0): List<AnnotationName>

    fun addImplicitFunctions(
        context: LazyJavaResolverContext,
        classDescriptor: qy0,
        name: AnnotationName,
        result: MutableCollection<i>
    )

    fun addMissingFunctions(
        context: LazyJavaResolverContext,
        classDescriptor: qy0,
        name: AnnotationName,
        result: MutableCollection<i>
    )

    fun loadProperties(context: LazyJavaResolverContext, classDescriptor: qy0): List<AnnotationName>

    fun addInnerClasses(context: LazyJavaResolverContext, classDescriptor: qy0, name: AnnotationName, innerClasses: MutableList<qy0>)

    fun loadFields(context: LazyJavaResolverContext, classDescriptor: qy0): List<AnnotationName>

    fun addConstructors(
        context: LazyJavaResolverContext,
        classDescriptor: qy0,
        constructors: MutableList<c>
    )

    companion object {
        // Built once over an empty list and shared through the companion.
        val EMPTY_RESULT = CompositeJavaScopeProvider(emptyList())
    }
}
