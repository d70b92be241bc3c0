/*
 * Looks up class data by querying each PackageFragment of the id's package in order, returning the
 * first non-null result.
 */
package unnamed

class ClassFinderByPackage(private val packageFragmentProvider: PackageFragmentProvider) :
    ClassDescriptorFactory {

    override fun findClass(classId: ClassId): ClassData? =
        packageFragmentProvider.packageFragmentsOf(classId.packageFqName).firstNotNullOfOrNull {
            if (it is PackageFragment) {
                it.classDataFinder().findClass(classId)
            } else null
        }
}
