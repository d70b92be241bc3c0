/*
 * Describes a module in a declaration tree: its built-ins, package lookup, dependency modules and
 * access rules between modules.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns

interface ModuleDescriptor : DeclarationDescriptor {
    val builtIns: KotlinBuiltIns

    fun canAccess(other: ModuleDescriptor): Boolean

    fun <T> getCapability(capability: NamedKey<T>): T?

    fun getPackage(fqName: FqName): PackageViewDescriptor?

    fun getAllDependencyModules(): List<ModuleDescriptor>

    fun getSubPackagesOf(fqName: FqName, nameFilter: (AnnotationOwner) -> Boolean): Collection<FqName>

    /**
     * Visitors are dispatched to visitModuleDeclaration, with data passed through unchanged.
     */
    override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R =
        visitor.visitModuleDeclaration(this, data)

    /**
     * A module is the root of the tree, so it has no containing declaration.
     */
    override fun getContainingDeclaration(): DeclarationDescriptor? = null
}
