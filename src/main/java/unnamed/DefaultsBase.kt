package unnamed

/**
 * Sealed: only the objects of this package extend it (EmptyState, EmptyState2, EmptyValue, Unset,
 * LabelUpdating).
 */
sealed class DefaultsBase
