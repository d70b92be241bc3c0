package unnamed

/**
 * Event that should be handle in order to reflect location favorite status update.
 * @property mappableItem is the location that status need to be updated.
 * @property isFavorite is the item actual status.
 */
data class FavoriteUpdateEvent(val mappableItem: MappableItem2<*>, val isFavorite: Boolean) : SealedHierarchyBase()
