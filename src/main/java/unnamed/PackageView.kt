/*
 * Read-only view of a package, giving its module, fqName, member scope and declaration fragments,
 * plus a check for emptiness.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

interface PackageView : DescriptorHolder {
    val module: ModuleDescriptor
    val fqName: FqName
    val memberScope: MemberScope
    val fragments: List<ScopedDeclarationDescriptor>
    fun isEmpty(): Boolean
}
