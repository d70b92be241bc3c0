/*
 * Gathers the package fragments for a name from any source. Providers fill a collection directly,
 * and other sources return a list.
 */
package unnamed

fun PackageFragmentSource.collectPackageFragments(
    fqName: FqName,
    packageFragments: MutableCollection<ScopedDeclarationDescriptor>
) {
    if (this is PackageFragmentProvider) {
        // The smart cast makes this call the provider's own member, not this extension, so it does
        // not recurse.
        packageFragments.addAll(buildList { this@collectPackageFragments.collectPackageFragments(fqName, this) })
    } else {
        packageFragments.addAll(getPackageFragments(fqName))
    }
}

fun PackageFragmentSource.isEmpty(fqName: FqName): Boolean {
    return if (this is PackageFragmentProvider) {
        this.isEmpty(fqName)
    } else {
        packageFragmentsOf(fqName).isEmpty()
    }
}

fun PackageFragmentSource.packageFragmentsOf(fqName: FqName): List<ScopedDeclarationDescriptor> {
    val result = mutableListOf<ScopedDeclarationDescriptor>()
    collectPackageFragments(fqName, result)
    return result
}
