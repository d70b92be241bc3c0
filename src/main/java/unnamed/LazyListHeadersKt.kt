/*
 * Picks the sticky header for a lazy list: the last header at or before the first visible item,
 * measured and positioned at the top. It is pinned at the content start unless its own item sits
 * lower, and the next header pushes it up. The result replaces the header's visible entry or is
 * put first in the list.
 */
package unnamed

internal fun findOrComposeLazyListHeader(
    composedVisibleItems: MutableList<MeasuredListItem>,
    itemProvider: MeasuredItemProvider,
    headerIndexes: List<Int>,
    beforeContentPadding: Int,
    reverseLayout: Int,
    contentOffset: Int
): MeasuredListItem? {
    var headerToAdd: MeasuredListItem? = null
    // Throws on an empty list, so at least one item must be composed.
    val firstVisibleItemIndex = composedVisibleItems.first().index
    var currentHeaderIndex = -1
    var nextHeaderIndex = -1

    val headerIndexesSize = headerIndexes.size
    var i = 0
    // Assumes headerIndexes ascending; e.g. headers [0, 10] with first visible 5 give current 0,
    // next 10.
    while (i < headerIndexesSize && headerIndexes[i] <= firstVisibleItemIndex) {
        currentHeaderIndex = headerIndexes[i]
        nextHeaderIndex = if (i + 1 <= headerIndexes.lastIndex) {
            headerIndexes[i + 1]
        } else {
            -1
        }
        i++
    }

    var currentHeaderOffset = Int.MIN_VALUE
    var nextHeaderOffset = Int.MIN_VALUE
    val composedVisibleItemsSize = composedVisibleItems.size
    var visibleHeaderIndex = -1
    i = 0
    while (i < composedVisibleItemsSize) {
        val item = composedVisibleItems[i]
        when (item.index) {
            currentHeaderIndex -> {
                currentHeaderOffset = item.offset
                visibleHeaderIndex = i
            }

            nextHeaderIndex -> nextHeaderOffset = item.offset
        }

        i++
    }

    if (currentHeaderIndex != -1) {
        val nextHeaderOffsetPx =
            nextHeaderOffset
        headerToAdd = itemProvider.getAndMeasure(currentHeaderIndex)
        headerToAdd.nonScrollableItem = true

        // layout header
        val headerOffsetPx =
            if (currentHeaderOffset != Int.MIN_VALUE) {
                maxOf(a = (-beforeContentPadding), b = currentHeaderOffset)
            } else {
                (-beforeContentPadding)
            }

        val headerOffsetPx1 =
            if (nextHeaderOffsetPx != Int.MIN_VALUE) {
                // E.g. next header at 30, size 50, pinned at 0: min(0, -20) gives -20, sliding it
                // off.
                minOf(a = headerOffsetPx, b = (nextHeaderOffsetPx - headerToAdd.size))
            } else(headerOffsetPx)
        headerToAdd.position(
            headerOffsetPx1,
            reverseLayout,
            contentOffset
        )

        // Replacing the entry keeps the header from being drawn twice when its own item is still
        // visible.
        if (visibleHeaderIndex != -1) {
            composedVisibleItems[visibleHeaderIndex] = headerToAdd
        } else {
            composedVisibleItems.add(0, headerToAdd)
        }
    }
    return headerToAdd
}
