/*
 * Declares lookups of ClassDescriptor by query or key, and a permission check per annotation.
 */
package unnamed

interface DataSource2 {
  abstract fun fetch(query: DataQuery): ClassDescriptor?
  abstract fun fetchAll(name: DataKey): Collection<ClassDescriptor>?
  abstract fun isAllowed(name: DataKey, annotation: AnnotationName): Boolean
}
