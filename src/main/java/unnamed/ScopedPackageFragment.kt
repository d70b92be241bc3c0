/*
 * Package fragment for a module and a fully qualified name whose member scope getter returns
 * MemberScope.b on every read.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

public class ScopedPackageFragment(module: ModuleDescriptor, fqName: FqName) : PackageFragment(module, fqName) {
    override val memberScope: MemberScope.b
        get() = MemberScope.b
}
