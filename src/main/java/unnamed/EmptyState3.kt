package unnamed

/**
 * A single shared instance in the SealedHierarchyBase hierarchy, with no data of its own.
 */
object EmptyState3 : SealedHierarchyBase()
