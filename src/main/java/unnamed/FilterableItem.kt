package unnamed

/**
 * A map item that the screen's current filter may hide: true keeps it on the map.
 */
interface FilterableItem {
    fun filter(filterData: Any?): Boolean
}
