/*
 * Lazily computed annotations whose isEmpty always answers false, without running the computation.
 */
package unnamed

internal class LazyItemList(
    storageManager: StorageManager,
    compute: () -> List<AnnotationDescriptor>
) : LazyAnnotations(storageManager, compute) {
    override fun isEmpty(): Boolean = false
}
