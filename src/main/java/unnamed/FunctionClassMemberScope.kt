/*
 * Member scope for function classes whose given functions depend on the class kind: one descriptor
 * from FunctionClassDescriptorFactory for plain and suspend kinds, and none for any other kind.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.g
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope

class FunctionClassMemberScope(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : GivenFunctionsMemberScope(storageManager, containingClass) {

    override fun b(): List<g> {
        val functionClassDescriptor = this.e() as FunctionClassDescriptor
        // Function and SuspendFunction differ only in the flag passed to create, false versus
        // true; every other kind yields an empty list.
        return when (functionClassDescriptor.E()) {
            FunctionClassKind.Function -> listOf(FunctionClassDescriptorFactory.create(this.e() as FunctionClassDescriptor, false))
            FunctionClassKind.SuspendFunction -> listOf(FunctionClassDescriptorFactory.create(this.e() as FunctionClassDescriptor, true))
            else -> emptyList()
        }
    }
}
