/*
 * Picks one descriptor from a collection by comparing visibilities pairwise.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

// Keeps the first descriptor unless a later one compares as more visible
fun findMostVisible(descriptors: Collection<CallableMemberDescriptor>): CallableMemberDescriptor {
    descriptors.isEmpty()
    var descriptor: CallableMemberDescriptor? = null
    for (candidate in descriptors) {
        if (descriptor != null) {
            val comparison = kotlin.reflect.jvm.internal.impl.descriptors.e.d(descriptor.visibility, candidate.visibility)
            // Only a negative result switches to the candidate. For candidates A, B and C, a
            // result of 0 for A and B keeps A, and a result of -1 for A and C picks C.
            if (comparison == null || comparison >= 0) {
                continue
            }
        }
        descriptor = candidate
    }
    // An empty collection leaves descriptor null, so this throws.
    return descriptor!!
}
