/*
 * Prefetches the one list item just past the visible range in the scroll direction, and marks it
 * urgent when the current scroll delta will bring it into view. onScroll and onVisibleItemsUpdated
 * share the last index, direction and handle. This stops one index being scheduled twice until the
 * visible items move to a new neighbour. onNestedPrefetch separately schedules a fixed run of
 * indices.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState

class DefaultLazyListPrefetchStrategy(
    private val nestedPrefetchItemCount: Int = 2
) : ScrollPrefetchListener {
    /**
     * Direction of the last scheduled prefetch, used to cancel a prefetch made for the other
     * direction.
     */
    private var wasScrollingForward = false
    /**
     * -1 means nothing is pending. onScroll sets it and onVisibleItemsUpdated clears it.
     */
    private var lastPrefetchIndex = -1
    private var prefetchHandle: LazyLayoutPrefetchState.PrefetchHandle? = null

    override fun onScroll(
        prefetchScope: LazyListPrefetchScope,
        delta: Float,
        layoutInfo: LazyListMeasureResult
    ) {
        if (layoutInfo.visibleItemsInfo.isEmpty()) return

        // A negative delta means scrolling toward higher indices. For example, last visible index
        // 9 gives index 10.
        val scrollingForward = delta < 0
        val indexToPrefetch = if (scrollingForward) {
            layoutInfo.visibleItemsInfo.last().index + 1
        } else {
            layoutInfo.visibleItemsInfo.first().index - 1
        }

        // Excludes -1 before the first item and totalItemsCount after the last.
        if (indexToPrefetch !in 0 until layoutInfo.totalItemsCount) {
            return
        }

        // A repeated index keeps its existing handle, so only the urgency check runs.
        if (indexToPrefetch != lastPrefetchIndex) {
            if (wasScrollingForward != scrollingForward) {
                // the scrolling direction has been changed which means the last prefetched is
                // not relevant anymore.
                prefetchHandle?.cancel()
            }
            lastPrefetchIndex = indexToPrefetch
            wasScrollingForward = scrollingForward

            prefetchHandle = prefetchScope.schedulePrefetch(indexToPrefetch)
        }

        // mark the prefetch as urgent if the item comes into view within this scroll
        if (scrollingForward) {
            val lastItem = layoutInfo.visibleItemsInfo.last()
            val spacing = layoutInfo.mainAxisItemSpacing
            // For example, offset 900, size 200, spacing 10 and viewport end 1000 give 110. A
            // delta of -150 passes 110 < 150, so the item appears during this scroll.
            val distanceToNextItem =
                lastItem.offset + lastItem.size + spacing - layoutInfo.viewportEndOffset

            if (distanceToNextItem < -delta) {
                prefetchHandle?.markAsUrgent()
            }
        } else {
            val firstItem = layoutInfo.visibleItemsInfo.first()
            // Backward deltas are positive, so delta is compared without negation.
            val distanceToNextItem = layoutInfo.viewportStartOffset - firstItem.offset

            if (distanceToNextItem < delta) {
                prefetchHandle?.markAsUrgent()
            }
        }
    }

    /**
     * Schedules indices from visibleItemIndex onward; with the default count they are 5 and 6 for
     * index 5.
     */
    override fun onNestedPrefetch(prefetchScope: PrefetchScheduler, visibleItemIndex: Int) {
        repeat(nestedPrefetchItemCount) { offset ->
            prefetchScope.schedulePrefetch(visibleItemIndex + offset)
        }
    }

    override fun onVisibleItemsUpdated(
        prefetchScope: LazyListPrefetchScope,
        layoutInfo: LazyListMeasureResult
    ) {
        // once we get a new list of visible items - allow scheduling the next item again
        if (lastPrefetchIndex != -1 && layoutInfo.visibleItemsInfo.isNotEmpty()) {
            // No delta is available here, so the stored direction picks the neighbour.
            val indexToPrefetch = if (wasScrollingForward) {
                layoutInfo.visibleItemsInfo.last().index + 1
            } else {
                layoutInfo.visibleItemsInfo.first().index - 1
            }

            if (lastPrefetchIndex != indexToPrefetch) {
                // clear the last prefetch index
                lastPrefetchIndex = -1
                prefetchHandle?.cancel()
                prefetchHandle = null
            }
        }
    }
}
