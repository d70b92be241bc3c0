package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.i

/**
 * Decides whether a function of a class is accepted.
 */
internal interface DescriptorFilter {
    /**
     * Neither implementation below reads classDescriptor; only functionDescriptor decides.
     */
    fun accepts(classDescriptor: qy0, functionDescriptor: i): Boolean

    /**
     * Accepts every function.
     */
    object AllowAll : DescriptorFilter {
        override fun accepts(classDescriptor: qy0, functionDescriptor: i): Boolean {
            return true
        }
    }

    /**
     * Rejects functions that carry the annotation given by [hk8.a].
     */
    object ExcludeAnnotated : DescriptorFilter {
        override fun accepts(classDescriptor: qy0, functionDescriptor: i): Boolean {
            return !functionDescriptor.annotations.hasAnnotation(hk8.a())
        }
    }
}
