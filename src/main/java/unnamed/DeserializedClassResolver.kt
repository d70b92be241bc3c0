/*
 * Finds the compiled Kotlin class for an ID and passes it to the descriptor resolver, or returns
 * null when nothing is found.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver

internal class DeserializedClassResolver(
    private val kotlinClassFinder: KotlinClassFinder,
    private val deserializedDescriptorResolver: DeserializedDescriptorResolver,
) : ClassDescriptorFactory {
    override fun resolveClass(classId: ClassId): ClassData? {
        return kotlinClassFinder.findByClassId(classId)?.run {
            // Checked only when assertions are enabled.
            assert(this.classId == classId)
            deserializedDescriptorResolver.i(this)
        }
    }
}
