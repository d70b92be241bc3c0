/*
 * Mappable cluster items, plus whether a filter applied and which filter class.
 */
package unnamed

internal data class MappableItemsWithFilterInfos(
    val mappableItems: List<MappableItem<MappableClusterItem>>,
    val isFiltered: Boolean = false,
    val uiFilterClass: Class<out HasFilterParams>? = null
)
