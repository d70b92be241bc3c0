package unnamed

/**
 * isEmpty returning false only means emptiness isn't known, not that declarations exist.
 */
interface PackageFragmentProvider : BasePackageFragmentProvider {

    /**
     * Adds the package fragments for the given [fqName] to the given [result].
     */
    fun collectPackageFragments(fqName: FqName, result: MutableCollection<ScopedDeclarationDescriptorNonRoot>)

    /**
     * @return `true` if the package with the given [fqName] is known to not have any declarations
     */
    fun isEmpty(fqName: FqName): Boolean
}
