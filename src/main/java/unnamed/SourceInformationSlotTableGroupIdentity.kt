package unnamed

/**
 * Identifies a group by the identity of its parent and its index.
 */
internal data class SourceInformationSlotTableGroupIdentity(
    val parentIdentity: Any,
    val index: Int
)
