/*
 * Holds the item count and the first and last placed indices; a nonzero count means visible items.
 */
package unnamed

internal sealed interface PlacementInfo {
    val itemCount: Int

    val firstPlacedIndex: Int

    val lastPlacedIndex: Int

    val hasVisibleItems: Boolean get() = itemCount != 0

    fun remeasure()
}
