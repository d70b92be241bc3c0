/*
 * Implements dja by forwarding every call to each inner provider in list order. Name-listing
 * methods concatenate the inner results into a new ArrayList and keep duplicates. Collecting
 * methods let every inner provider append to the same caller-supplied result. With an empty inner
 * list, the listing methods return empty lists and the result collections stay untouched.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext

class CompositeJavaScopeProvider(inner: List<dja>) : dja {
    /**
     * The list reference is kept as passed, so the order of inner providers is fixed by the
     * caller.
     */
    private val innerScopes: List<dja> = inner

    override fun LazyJavaResolverContext.a(thisDescriptor: qy0): List<yn7> =
        innerScopes.flatMapTo(ArrayList<yn7>()) { with(it) { a(thisDescriptor) } }

    override fun LazyJavaResolverContext.b(
        thisDescriptor: qy0,
        name: yn7,
        result: MutableCollection<kotlin.reflect.jvm.internal.impl.descriptors.i>
    ) {
        innerScopes.forEach { with(it) { b(thisDescriptor, name, result) } }
    }

    override fun LazyJavaResolverContext.c(
        thisDescriptor: qy0,
        name: yn7,
        result: MutableCollection<kotlin.reflect.jvm.internal.impl.descriptors.i>
    ) {
        innerScopes.forEach { with(it) { c(thisDescriptor, name, result) } }
    }

    override fun LazyJavaResolverContext.d(thisDescriptor: qy0): List<yn7> =
        innerScopes.flatMapTo(ArrayList<yn7>()) { with(it) { d(thisDescriptor) } }

    override fun LazyJavaResolverContext.e(thisDescriptor: qy0, name: yn7, result: MutableList<qy0>) {
        innerScopes.forEach { with(it) { e(thisDescriptor, name, result) } }
    }

    override fun LazyJavaResolverContext.f(thisDescriptor: qy0): List<yn7> =
        innerScopes.flatMapTo(ArrayList<yn7>()) { with(it) { f(thisDescriptor) } }

    override fun LazyJavaResolverContext.g(
        thisDescriptor: qy0,
        result: MutableList<kotlin.reflect.jvm.internal.impl.descriptors.c>
    ) {
        innerScopes.forEach { with(it) { g(thisDescriptor, result) } }
    }
}
